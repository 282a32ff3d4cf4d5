/*
 * Stand-in for the Facebook SDK's callback manager. A LoginButton starts the login screen with
 * REQUEST_CODE; onActivityResult hands the answer to the callback the button registered:
 * RESULT_OK with a String extra "access_token" (the profile in "id", "name", "email") is a
 * success, RESULT_CANCELED a cancel, anything else an error (message from an "error" extra when
 * there is one).
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

public class CallbackManager {
    public static final int REQUEST_CODE = 7101;

    private FacebookCallback<LoginResult> loginCallback;

    private CallbackManager() {
    }

    public void setLoginCallback(FacebookCallback<LoginResult> callback) {
        loginCallback = callback;
    }

    /** Returns whether the result was a login result. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || loginCallback == null) return false;
        String token = data == null ? null : data.getStringExtra("access_token");
        if (resultCode == Activity.RESULT_OK && token != null) {
            loginCallback.onSuccess(new LoginResult(new AccessToken(token, data.getStringExtra("id"),
                    data.getStringExtra("name"), data.getStringExtra("email"))));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            loginCallback.onCancel();
        } else {
            String error = data == null ? null : data.getStringExtra("error");
            loginCallback.onError(new FacebookException(error != null ? error : "Facebook login failed"));
        }
        return true;
    }

    public static class Factory {

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
