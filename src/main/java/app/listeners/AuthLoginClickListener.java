/*
 * Routes the login screen's buttons by the action given at construction. Action 0 validates the
 * username and password fields and, when both pass, sends a login request that AuthLoginCallback
 * handles. Action 1 opens the forgot-password screen and every other value opens the register
 * screen.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.nortevan.mobile.activity.AuthForgotPasswordActivity;
import com.nortevan.mobile.activity.AuthLoginActivity;
import com.nortevan.mobile.activity.AuthRegisterActivity;
import com.nortevan.mobile.model.AuthLoginRegister;

public final class AuthLoginClickListener implements View.OnClickListener
{
    // 0: login, 1: forgot password, anything else: register
    public final int action;
    public final AuthLoginActivity activity;

    public AuthLoginClickListener(AuthLoginActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        int action = this.action;
        switch(action)
        {
            case 0:
                // Each field is checked and flagged on its own, so an empty username and a short
                // password show both errors at once. Setting null clears an earlier error.
                if(TextUtils.isEmpty(activity.usernameField.getText().toString()))
                {
                    activity.usernameLayout.setError("*required");
                }
                else
                {
                    activity.usernameLayout.setError(null);
                }
                if(TextUtils.isEmpty(activity.passwordField.getText().toString()))
                {
                    activity.passwordLayout.setError("*required");
                }
                else
                {
                    // Length counts the characters of the raw text: "abc12" has 5 and gets the
                    // error, while "abc123" has 6 and passes.
                    activity.passwordLayout.setError(activity.passwordField.getText().toString().length() < 6 ? "*password min 6 karakter" : null);
                }
                // Repeats the checks above instead of reading the error state, so the request is
                // sent only when the username is non-empty and the password has at least 6
                // characters.
                if(!TextUtils.isEmpty(activity.usernameField.getText().toString()) &&
                    !TextUtils.isEmpty(activity.passwordField.getText().toString()) &&
                    activity.passwordField.getText().toString().length() >= 6)
                {
                    // Loading is shown before the call is enqueued; AuthLoginCallback hides it on
                    // every outcome.
                    activity.loadingHelper.showLoading();

                    AuthLoginRegister body = new AuthLoginRegister();
                    body.setUsername(activity.usernameField.getText().toString());
                    body.setPassword(activity.passwordField.getText().toString());
                    body.setCaptcha("");

                    activity.apiService.login(body)
                    .enqueue(new AuthLoginCallback(activity, 0));
                }
            break;
            case 1:
                activity.startActivity(new Intent(activity, AuthForgotPasswordActivity.class));
            break;
            default:
                activity.startActivity(new Intent(activity, AuthRegisterActivity.class));
            break;
        }
    }
}
