package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Google Sign-In's sign-in screen (play-services-auth's SignInHubActivity, which
 * the real library keeps in its .internal package). It shows nothing: it answers at once with
 * RESULT_OK and the account that a test or a try set up (GoogleSignIn.setTestAccount), or with
 * RESULT_CANCELED and status 12501 when none is set up.
 */
public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        GoogleSignInAccount account = GoogleSignIn.accountFor(getIntent());
        if (account != null) {
            data.putExtra(GoogleSignIn.EXTRA_ACCOUNT, account);
            setResult(RESULT_OK, data);
        } else {
            data.putExtra(GoogleSignIn.EXTRA_STATUS, GoogleSignIn.SIGN_IN_CANCELLED);
            setResult(RESULT_CANCELED, data);
        }
        finish();
    }
}
