/*
 * Handles the registration screen's buttons. Action 0 validates the form and sends a new account
 * only when every rule passes, and any other action goes back. Validation makes two passes over
 * the same fields. The first pass sets or clears each field's layout error so all problems show at
 * once. Then a single combined condition decides whether to send. The request is built from the
 * field text as typed, and its reply goes to an AuthResponseCallback with code 1.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.nortevan.mobile.activity.AuthRegisterActivity;
import com.nortevan.mobile.helper.WordUtils;
import com.nortevan.mobile.model.AuthLoginRegister;

public final class AuthRegisterClickListener implements View.OnClickListener {
    // Selects which control of the registration screen this listener handles.
    public final int actionId;
    /**
     * All field, layout, loading and api references are read from this activity on each click, so
     * the current text is always what gets validated.
     */
    public final AuthRegisterActivity activity;

    public AuthRegisterClickListener(AuthRegisterActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AuthRegisterActivity authRegisterActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // Each check in this first pass only sets or clears its own layout error. None of
                // them returns, so every field is examined on every click.
                if (TextUtils.isEmpty(authRegisterActivity.nameField.getText().toString())) {
                    authRegisterActivity.nameLayout.setError("*required");
                } else {
                    authRegisterActivity.nameLayout.setError(null);
                }
                if (TextUtils.isEmpty(authRegisterActivity.emailField.getText().toString())) {
                    authRegisterActivity.emailLayout.setError("*required");
                } else {
                    authRegisterActivity.emailLayout.setError(null);
                }
                // This check writes the same email layout as the emptiness check above and runs
                // after it, so its outcome replaces whatever that check set. The message left on
                // the email field is therefore decided by WordUtils.isValidEmail.
                if (!WordUtils.isValidEmail(authRegisterActivity.emailField.getText().toString())) {
                    authRegisterActivity.emailLayout.setError("*email tidak sesuai");
                } else {
                    authRegisterActivity.emailLayout.setError(null);
                }
                if (TextUtils.isEmpty(authRegisterActivity.phoneField.getText().toString())) {
                    authRegisterActivity.phoneLayout.setError("*required");
                } else {
                    authRegisterActivity.phoneLayout.setError(null);
                }
                // Password rules are checked in order: empty after trimming, different from the
                // confirmation text, then shorter than 6 characters. Only the first rule that
                // fails is shown. The mismatch and length checks use the untrimmed text, so for
                // example "abc   " counts as 6 characters.
                if (TextUtils.isEmpty(authRegisterActivity.passwordField.getText().toString().trim())) {
                    authRegisterActivity.passwordLayout.setError("*required");
                } else if (!authRegisterActivity.passwordField.getText().toString().equals(authRegisterActivity.passwordConfirmationField.getText().toString())) {
                    authRegisterActivity.passwordLayout.setError("*password tidak sama");
                } else if (authRegisterActivity.passwordField.getText().toString().length() < 6) {
                    authRegisterActivity.passwordLayout.setError("*password min 6 karakter");
                } else {
                    authRegisterActivity.passwordLayout.setError(null);
                }
                // The confirmation field gets the same three rules. Its comparison trims both
                // texts before comparing them, and its length check counts the untrimmed
                // confirmation text.
                if (TextUtils.isEmpty(authRegisterActivity.passwordConfirmationField.getText().toString().trim())) {
                    authRegisterActivity.passwordConfirmationLayout.setError("*required");
                } else if (!authRegisterActivity.passwordField.getText().toString().trim().equals(authRegisterActivity.passwordConfirmationField.getText().toString().trim())) {
                    authRegisterActivity.passwordConfirmationLayout.setError("*password tidak sama");
                } else if (authRegisterActivity.passwordConfirmationField.getText().toString().length() < 6) {
                    authRegisterActivity.passwordConfirmationLayout.setError("*password min 6 karakter");
                } else {
                    authRegisterActivity.passwordConfirmationLayout.setError(null);
                }
                // Send gate: every field must be non-empty after trimming, both passwords must be
                // at least 6 characters, the trimmed passwords must match, and the email must be
                // valid. If any part fails, nothing is sent and only the layout errors from the
                // first pass remain.
                if (!TextUtils.isEmpty(authRegisterActivity.nameField.getText().toString().trim()) && !TextUtils.isEmpty(authRegisterActivity.emailField.getText().toString().trim()) && !TextUtils.isEmpty(authRegisterActivity.phoneField.getText().toString().trim()) && !TextUtils.isEmpty(authRegisterActivity.passwordField.getText().toString().trim()) && !TextUtils.isEmpty(authRegisterActivity.passwordConfirmationField.getText().toString().trim()) && authRegisterActivity.passwordField.getText().toString().length() >= 6 && authRegisterActivity.passwordConfirmationField.getText().toString().length() >= 6 && authRegisterActivity.passwordField.getText().toString().trim().equals(authRegisterActivity.passwordConfirmationField.getText().toString().trim()) && WordUtils.isValidEmail(authRegisterActivity.emailField.getText().toString())) {
                    // Loading is shown only after the gate passes, so a failed validation never
                    // leaves the indicator up.
                    authRegisterActivity.loading.showLoading();
                    AuthLoginRegister authLoginRegister = new AuthLoginRegister();
                    authLoginRegister.setName(authRegisterActivity.nameField.getText().toString());
                    authLoginRegister.setEmail(authRegisterActivity.emailField.getText().toString());
                    authLoginRegister.setUsername(authLoginRegister.getEmail().split("@")[0]);
                    authLoginRegister.setHp(authRegisterActivity.phoneField.getText().toString());
                    authLoginRegister.setPassword(authRegisterActivity.passwordField.getText().toString());
                    authLoginRegister.setCaptcha("");
                    // The request is asynchronous. This method returns at once and does not hide
                    // the loading indicator itself.
                    authRegisterActivity.apiService.registerUser(authLoginRegister).enqueue(new AuthResponseCallback(authRegisterActivity, 1));
                    return;
                }
                return;
            default:
                // Any action number other than 0 acts as the back button.
                authRegisterActivity.onBackPressed();
                return;
        }
    }
}
