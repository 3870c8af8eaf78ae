package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Google Sign-In's GoogleSignIn (play-services-auth). Nothing signs in by itself:
 * the sign-in screen (SignInHubActivity) offers only the Google account that a test or a try
 * set up with setTestAccount; with none set up, the sign-in ends as cancelled (status 12501).
 */
public final class GoogleSignIn {
    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    static final String EXTRA_STATUS = "googleSignInStatus";
    static final int SIGN_IN_CANCELLED = 12501;
    static final int INTERNAL_ERROR = 8;

    /** The email of the Google account on the "device"; set only by tests and tries. */
    private static volatile String deviceAccountEmail;
    /** The account of the last sign-in, until signOut. */
    static volatile GoogleSignInAccount signedInAccount;

    private GoogleSignIn() {
    }

    /**
     * Stand-in only, for tests and tries: the Google account the sign-in screen offers (null for
     * none).
     */
    public static void setTestAccount(String email) {
        deviceAccountEmail = email;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /**
     * Reads the result of the sign-in screen: its account, or a failed task with ApiException
     * (12501 when the sign-in was cancelled, 8 when there is no result data).
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(new Status(INTERNAL_ERROR, "no sign-in result")));
        }
        GoogleSignInAccount account = (GoogleSignInAccount) data.getSerializableExtra(EXTRA_ACCOUNT);
        if (account == null) {
            int code = data.getIntExtra(EXTRA_STATUS, INTERNAL_ERROR);
            return Tasks.forException(new ApiException(new Status(code, null)));
        }
        signedInAccount = account;
        return Tasks.forResult(account);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // The account is kept only in memory here, so it is null after the process restarts; the
        // library keeps it in the app's storage.
        return signedInAccount;
    }

    /**
     * The account the sign-in screen gives for the request, with the ID token and email only when
     * the request asks for them; null when no account is set up.
     */
    static GoogleSignInAccount accountFor(Intent request) {
        String email = deviceAccountEmail;
        if (email == null) {
            return null;
        }
        String[] scopes = request.getStringArrayExtra(GoogleSignInClient.EXTRA_SCOPES);
        List<String> scopeList = scopes != null ? Arrays.asList(scopes) : Arrays.<String>asList();
        boolean idTokenRequested = request.getBooleanExtra(GoogleSignInClient.EXTRA_ID_TOKEN_REQUESTED, false);
        // The id and ID token are made from the email here; the library gives Google's account id
        // and a JWT signed by Google.
        String id = Long.toString(email.toLowerCase().hashCode() & 0xffffffffL);
        return new GoogleSignInAccount(id,
                idTokenRequested ? "google:" + email : null,
                scopeList.contains(GoogleSignInOptions.SCOPE_EMAIL) ? email : null);
    }
}
