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
                AuthChangePasswordActivity a = (AuthChangePasswordActivity) target;
                String oldPassword = a.password1Field.getText().toString();
                String newPassword = a.password2Field.getText().toString();
                String confirmation = a.password3Field.getText().toString();
                // With an OTP the current password is not asked for.
                boolean oldOk = a.isOtpMode || !TextUtils.isEmpty(oldPassword);
                a.password1Layout.setError(oldOk ? null : "*required");
                boolean newOk = false;
                if (TextUtils.isEmpty(newPassword)) {
                    a.password2Layout.setError("*required");
                } else if (newPassword.length() < 6) {
                    a.password2Layout.setError("*password min 6 karakter");
                } else {
                    a.password2Layout.setError(null);
                    newOk = true;
                }
                boolean confirmationOk = false;
                if (TextUtils.isEmpty(confirmation)) {
                    a.password3Layout.setError("*required");
                } else if (!confirmation.equals(newPassword)) {
                    a.password3Layout.setError("*password tidak sama");
                } else {
                    a.password3Layout.setError(null);
                    confirmationOk = true;
                }
                if (oldOk && newOk && confirmationOk) {
                    a.loadingHelper.showLoading();
                    if (a.isOtpMode) {
                        AuthOtpChangePassword request = new AuthOtpChangePassword();
                        request.setEmail(a.email);
                        request.setOtp(a.otpCode);
                        request.setPassword(newPassword);
                        request.setCaptcha("");
                        a.apiService.changePasswordOtp(request).enqueue(new AuthChangePasswordCallback(a, 1));
                    } else {
                        AuthChangePassword request = new AuthChangePassword();
                        request.setOldPassword(oldPassword);
                        request.setNewPassword(newPassword);
                        a.apiService.changePassword(Utils.username(a.sessionManager),
                                a.sessionManager.getUser().getToken(), request).enqueue(new AuthChangePasswordCallback(a, 0));
                    }
                }
                break;
            }
            case 6: {
                AuthForgotPasswordActivity a = (AuthForgotPasswordActivity) target;
                String email = a.emailField.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    a.emailLayout.setError("*required");
                } else if (!WordUtils.isValidEmail(email)) {
                    a.emailLayout.setError("*email tidak sesuai");
                } else {
                    a.emailLayout.setError(null);
                    a.loadingHelper.showLoading();
                    AuthOtpChangePassword request = new AuthOtpChangePassword();
                    request.setEmail(email);
                    request.setCaptcha("");
                    a.apiService.sendOtp(request).enqueue(this);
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
            default:
                ((Activity) target).onBackPressed();
                break;
        }
    }

    /** Reply to the forgot-password OTP request (kind 6). */
    @Override
    public void onResponse(Call call, Response response) {
        AuthForgotPasswordActivity a = (AuthForgotPasswordActivity) target;
        a.loadingHelper.hideLoading();
        if (response.isSuccessful()) {
            AuthChangePasswordResponse data = (AuthChangePasswordResponse) response.body();
            if (data.getMetadata().getCode() == 200) {
                // The OTP screen counts down 60 seconds before the code can be sent again.
                Intent intent = new Intent(a, AuthVerifyPasswordActivity.class);
                intent.putExtra("email", a.emailField.getText().toString());
                intent.putExtra("wait", 60);
                a.startActivity(intent);
            } else {
                bar(a, Snackbar.make(a.findViewById(android.R.id.content), "" + data.getMetadata().getMessage()));
            }
        } else {
            bar(a, ErrorSnackbars.create("", response.code(), a.findViewById(android.R.id.content)));
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        AuthForgotPasswordActivity a = (AuthForgotPasswordActivity) target;
        a.loadingHelper.hideLoading();
        bar(a, Snackbar.make(a.findViewById(android.R.id.content), "503"));
    }

    private static void bar(Activity a, Snackbar snackbar) {
        snackbar.setActionTextColorWhite();
        View view = snackbar.view;
        view.setBackgroundColor(a.getResources().getColor(R.color.red));
        view.setPadding(1, 50, 1, 1);
        ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.show();
    }
}
