// Stand-in for Google sign-in's account, read from the extras of the sign-in screen's result
// (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    private final String email;
    private final String givenName;
    private final String familyName;
    private final Uri photoUrl;

    GoogleSignInAccount(Intent data) {
        id = data.getStringExtra("id");
        idToken = data.getStringExtra("id_token");
        email = data.getStringExtra("email");
        givenName = data.getStringExtra("given_name");
        familyName = data.getStringExtra("family_name");
        String photo = data.getStringExtra("photo_url");
        photoUrl = photo == null ? null : Uri.parse(photo);
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
