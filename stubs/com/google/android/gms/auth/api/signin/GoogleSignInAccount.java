/*
 * Passed between activities as Serializable here; the library's account is Parcelable.
 */
package com.google.android.gms.auth.api.signin;

import java.io.Serializable;

/**
 * Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth): the signed-in Google
 * account. Its ID token has the form "google:<email>", the form the stand-in API server in
 * stubs/server accepts for a Google login. Only the members the app calls.
 */
public class GoogleSignInAccount implements Serializable {
    private final String id;
    private final String idToken;
    private final String email;

    GoogleSignInAccount(String id, String idToken, String email) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    /**
     * Null unless the sign-in options asked for an ID token.
     */
    public String getIdToken() {
        return idToken;
    }

    /**
     * Null unless the sign-in options asked for the email.
     */
    public String getEmail() {
        return email;
    }
}
