// Stand-in for the Facebook SDK's login button. A click starts the login screen (action
// ACTION_LOGIN, the permissions as the String list extra "permissions") for a result from the set
// fragment, with CallbackManager.REQUEST_CODE; the fragment hands the result to
// CallbackManager.onActivityResult.
package com.facebook.login.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {
    public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";

    private Fragment fragment;
    private ArrayList<String> permissions = new ArrayList<>();
    private LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // With no fragment set a click does nothing here; the SDK's button then logs in from
            // its activity.
            if (fragment != null) {
                fragment.startActivityForResult(new Intent(ACTION_LOGIN)
                        .putStringArrayListExtra("permissions", permissions), CallbackManager.REQUEST_CODE);
            }
        });
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = new ArrayList<>(permissions);
    }

    public LoginBehavior getLoginBehavior() {
        return loginBehavior;
    }

    /**
     * Stored but unused here; the SDK's button logs in with it.
     */
    public void setLoginBehavior(LoginBehavior loginBehavior) {
        this.loginBehavior = loginBehavior;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.setLoginCallback(callback);
    }
}
