package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth): gives the intent of the
 * sign-in screen (the stand-in SignInHubActivity) and signs out. Only the members the app calls.
 */
public class GoogleSignInClient {
    static final String EXTRA_SCOPES = "scopes";
    static final String EXTRA_ID_TOKEN_REQUESTED = "idTokenRequested";
    static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * The caller starts it for a result and hands the returned data to
     * GoogleSignIn.getSignedInAccountFromIntent.
     */
    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setClass(context, SignInHubActivity.class);
        String[] scopes = new String[options.scopes.size()];
        for (int i = 0; i < scopes.length; i++) {
            scopes[i] = options.scopes.get(i).getScopeUri();
        }
        intent.putExtra(EXTRA_SCOPES, scopes);
        intent.putExtra(EXTRA_ID_TOKEN_REQUESTED, options.idTokenRequested);
        intent.putExtra(EXTRA_SERVER_CLIENT_ID, options.serverClientId);
        return intent;
    }

    /**
     * Forgets the signed-in account; the Google account on the device stays, as with the real
     * library.
     */
    public Task<Void> signOut() {
        GoogleSignIn.signedInAccount = null;
        // The task is already complete here; with the library it finishes later, once Google Play
        // services has signed out.
        return Tasks.forResult(null);
    }
}
