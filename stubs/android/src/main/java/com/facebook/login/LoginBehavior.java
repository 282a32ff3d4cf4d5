// Stand-in for the Facebook SDK's choice of login screen; the stand-in login has a single one.
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
