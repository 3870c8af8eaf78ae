/*
 * Clears the error on one password field of AuthChangePasswordActivity as soon as its text becomes
 * non-empty. Index 0 targets password1Layout, 1 targets password2Layout and any other value
 * password3Layout.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.nortevan.mobile.activity.AuthChangePasswordActivity;

public final class ErrorClearWatcher implements TextWatcher {
    public final AuthChangePasswordActivity activity;
    public final int index;

    public ErrorClearWatcher(AuthChangePasswordActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (index) {
            case 0:
                // Deleting the text back to empty does not restore the error, since only non-empty
                // text is acted on.
                if (!TextUtils.isEmpty(s.toString())) {
                    activity.password1Layout.setError(null);
                }
                break;

            case 1:
                if (!TextUtils.isEmpty(s.toString())) {
                    activity.password2Layout.setError(null);
                }
                break;

            default:
                if (!TextUtils.isEmpty(s.toString())) {
                    activity.password3Layout.setError(null);
                }
        }
    }

    /**
     * Only onTextChanged reacts; the before and after hooks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
