/*
 * Starts Google sign-in from the login or the register screen through that activity's
 * googleSignInClient, which must already be set when the button is tapped.
 */
package base;

import android.view.View;

import com.nortevan.mobile.activity.AuthLoginActivity;
import com.nortevan.mobile.activity.AuthRegisterActivity;

/**
 * The "sign in with Google" button of the login (kind 5) and the register screen (kind 6): it
 * opens the Google sign-in screen, whose result comes back to that activity's onActivityResult
 * under request code 9001.
 */
public final class GoogleLoginClickListener implements View.OnClickListener {
    /**
     * The activity's onActivityResult must match this code to tell the sign-in result apart from
     * other results.
     */
    public static final int RC_SIGN_IN = 9001;

    /**
     * 5 means AuthLoginActivity; any other value is cast to AuthRegisterActivity.
     */
    public final int kind;
    public final Object target;

    public GoogleLoginClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                AuthLoginActivity activity = (AuthLoginActivity) target;
                activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), RC_SIGN_IN);
                break;
            }
            default: {
                AuthRegisterActivity activity = (AuthRegisterActivity) target;
                activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), RC_SIGN_IN);
                break;
            }
        }
    }
}
