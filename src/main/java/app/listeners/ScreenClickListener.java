/*
 * Serves as the click handler of several auth and queue screens and, for kind 6, also as the
 * Retrofit callback. The kind given at construction picks the branch and fixes target's type: a
 * password screen, a Dialog, a monitor fragment, or any Activity for the back kinds. Kind 5
 * validates three password fields and sends one of two change requests, each answered by
 * AuthChangePasswordCallback. Kind 6 validates the e-mail, shows loading and enqueues itself, so
 * onResponse and onFailure hide loading and always cast target to the forgot-password screen.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AuthChangePasswordActivity;
import com.nortevan.mobile.activity.AuthForgotPasswordActivity;
import com.nortevan.mobile.activity.AuthVerifyPasswordActivity;
import com.nortevan.mobile.helper.WordUtils;
import com.nortevan.mobile.model.AuthChangePassword;
import com.nortevan.mobile.model.AuthChangePasswordResponse;
import com.nortevan.mobile.model.AuthOtpChangePassword;

import app.listeners.AuthChangePasswordCallback;
import app.listeners.ErrorSnackbars;
import app.queue.PharmacyMonitorFragment;
import app.queue.RegistrationMonitorFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import snackbar.Snackbar;
import com.nortevan.mobile.helper.Utils;

/**
 * Click listener whose action is selected by kind; target holds the screen (or dialog) it acts on.
 * 5 changes the password (the old one, or the OTP the user verified), 6 requests the
 * forgot-password OTP and, as its callback, opens the OTP screen; 9, 14, 15 and 16 go back;
 * 10 closes the dialog; 17 and 18 reload the pharmacy and registration queue monitors.
 */
public final class ScreenClickListener implements View.OnClickListener, Callback {
    public final int kind;
    public final Object target;

    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                AuthChangePasswordActivity activity = (AuthChangePasswordActivity) target;
                String oldPassword = activity.password1Field.getText().toString();
                String newPassword = activity.password2Field.getText().toString();
                String confirmation = activity.password3Field.getText().toString();
                // With an OTP the current password is not asked for.
                boolean oldOk = activity.isOtpMode || !TextUtils.isEmpty(oldPassword);
                // All three fields are checked before any request is sent, so every error shows at
                // once; a field that passes has its old error cleared with null.
                activity.password1Layout.setError(oldOk ? null : "*required");
                boolean newOk = false;
                if (TextUtils.isEmpty(newPassword)) {
                    activity.password2Layout.setError("*required");
                } else if (newPassword.length() < 6) {
                    activity.password2Layout.setError("*password min 6 karakter");
                } else {
                    activity.password2Layout.setError(null);
                    newOk = true;
                }
                boolean confirmationOk = false;
                if (TextUtils.isEmpty(confirmation)) {
                    activity.password3Layout.setError("*required");
                } else if (!confirmation.equals(newPassword)) {
                    activity.password3Layout.setError("*password tidak sama");
                } else {
                    activity.password3Layout.setError(null);
                    confirmationOk = true;
                }
                // Loading is shown only when a request is about to go; the reply is handled by
                // AuthChangePasswordCallback, not by this class.
                if (oldOk && newOk && confirmationOk) {
                    activity.loadingHelper.showLoading();
                    if (activity.isOtpMode) {
                        // The OTP flow identifies the user by e-mail and the verified code instead
                        // of the session; its callback is built with 1, while the session flow's
                        // callback is built with 0.
                        AuthOtpChangePassword request = new AuthOtpChangePassword();
                        request.setEmail(activity.email);
                        request.setOtp(activity.otpCode);
                        request.setPassword(newPassword);
                        request.setCaptcha("");
                        activity.apiService.changePasswordOtp(request).enqueue(new AuthChangePasswordCallback(activity, 1));
                    } else {
                        AuthChangePassword request = new AuthChangePassword();
                        request.setOldPassword(oldPassword);
                        request.setNewPassword(newPassword);
                        // The session flow needs a logged-in user, because the call takes the
                        // username and the token from the session manager.
                        activity.apiService.changePassword(Utils.username(activity.sessionManager),
                                activity.sessionManager.getUser().getToken(), request).enqueue(new AuthChangePasswordCallback(activity, 0));
                    }
                }
                break;
            }
            case 6: {
                AuthForgotPasswordActivity activity = (AuthForgotPasswordActivity) target;
                String email = activity.emailField.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    activity.emailLayout.setError("*required");
                } else if (!WordUtils.isValidEmail(email)) {
                    activity.emailLayout.setError("*email tidak sesuai");
                } else {
                    activity.emailLayout.setError(null);
                    activity.loadingHelper.showLoading();
                    AuthOtpChangePassword request = new AuthOtpChangePassword();
                    request.setEmail(email);
                    request.setCaptcha("");
                    // This listener is its own callback, so the reply lands in onResponse below
                    // with the same target.
                    activity.apiService.sendOtp(request).enqueue(this);
                }
                break;
            }
            case 10:
                ((Dialog) target).dismiss();
                break;
            case 17:
                ((PharmacyMonitorFragment) target).loadMonitoringData();
                break;
            case 18:
                ((RegistrationMonitorFragment) target).loadMonitoringData();
                break;
            // Every kind not named above lands here, 9, 14, 15 and 16 included, and target must
            // then be an Activity.
            default:
                ((Activity) target).onBackPressed();
                break;
        }
    }

    /** Reply to the forgot-password OTP request (kind 6). */
    @Override
    public void onResponse(Call call, Response response) {
        AuthForgotPasswordActivity activity = (AuthForgotPasswordActivity) target;
        activity.loadingHelper.hideLoading();
        if (response.isSuccessful()) {
            AuthChangePasswordResponse data = (AuthChangePasswordResponse) response.body();
            // The HTTP status can be 2xx while the body's metadata code reports a failure. Only a
            // metadata code of 200 opens the OTP screen; any other code shows the metadata
            // message.
            if (data.getMetadata().getCode() == 200) {
                // The OTP screen counts down 60 seconds before the code can be sent again.
                Intent intent = new Intent(activity, AuthVerifyPasswordActivity.class);
                // The e-mail is read again from the field when the reply arrives, so it is
                // whatever the field holds at that moment.
                intent.putExtra("email", activity.emailField.getText().toString());
                intent.putExtra("wait", 60);
                activity.startActivity(intent);
            } else {
                bar(activity, Snackbar.make(activity.findViewById(android.R.id.content), "" + data.getMetadata().getMessage()));
            }
        } else {
            // A non-2xx status shows just the code, for example "404", in the red bar.
            bar(activity, ErrorSnackbars.create("", response.code(), activity.findViewById(android.R.id.content)));
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        AuthForgotPasswordActivity activity = (AuthForgotPasswordActivity) target;
        activity.loadingHelper.hideLoading();
        // Any call that gets no reply, such as one that hits a network error, is shown as the text
        // "503", whatever the throwable was.
        bar(activity, Snackbar.make(activity.findViewById(android.R.id.content), "503"));
    }

    /**
     * Turns a snackbar into the red error bar: white action and message text, a red background and
     * 50 pixels of top padding, then shows it.
     */
    private static void bar(Activity activity, Snackbar snackbar) {
        snackbar.setActionTextColorWhite();
        View view = snackbar.view;
        view.setBackgroundColor(activity.getResources().getColor(R.color.red));
        view.setPadding(1, 50, 1, 1);
        ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.show();
    }
}
