/*
 * Stand-in for Google sign-in, whose service can't be reached here. The client's sign-in Intent has
 * the action ACTION_SIGN_IN and the extras "server_client_id" (String) and "request_email"
 * (boolean). The sign-in screen answers with an Intent whose String extras describe the account:
 * "id" (required), "id_token", "email", "given_name", "family_name", "photo_url". Without "id" the
 * result fails with an ApiException: status 12501 (cancelled) when there is no result Intent,
 * 12500 (failed) otherwise.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";

    private GoogleSignIn() {
    }

    /**
     * The activity is ignored here; the SDK's client is built with it.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.hasExtra("id")) {
            return Tasks.forException(new ApiException(new Status(data == null ? 12501 : 12500)));
        }
        return Tasks.forResult(new GoogleSignInAccount(data));
    }
}
