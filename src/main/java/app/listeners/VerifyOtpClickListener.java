/*
 * Handles the two buttons of the OTP step: index 0 requests a new code for the activity's email,
 * and any other index checks the typed code and submits it for verification. Both show the loader
 * first and pass the reply to AuthVerifyPasswordCallback. Its index, 0 or 1, tells it which
 * request it answers.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.nortevan.mobile.activity.AuthVerifyPasswordActivity;
import com.nortevan.mobile.model.AuthOtpChangePassword;

public final class VerifyOtpClickListener implements View.OnClickListener {
    final int index;
    final AuthVerifyPasswordActivity activity;
    public VerifyOtpClickListener(
        final AuthVerifyPasswordActivity activity, final int index) { this.index = index; this.activity = activity; }
    @Override public void onClick(View view) {
        switch (index) {
            case 0:
                this.activity.loading.showLoading();
                final AuthOtpChangePassword request = new AuthOtpChangePassword();
                request.setEmail(this.activity.email);
                request.setCaptcha("");
                this.activity.apiService.sendOtp(request).enqueue
                        (new AuthVerifyPasswordCallback(this.activity, 0));
                break;
            default:
                // The length check runs after the empty check and overwrites its error, so an
                // empty field ends with "*kode otp invalid". Likewise "12345" shows that error and
                // sends nothing, while "123456" or longer clears the error and is sent.
                if (TextUtils.isEmpty(this.activity.otpInput.getText().toString())) this.activity.otpLayout.setError("*required");
                else this.activity.otpLayout.setError(null);
                if (this.activity.otpInput.getText().toString().length() < 6) this.activity.otpLayout.setError("*kode otp invalid");
                else this.activity.otpLayout.setError(null);
                if (!TextUtils.isEmpty(this.activity.otpInput.getText().toString()) && this.activity.otpInput.getText().toString().length() >= 6) {
                    this.activity.loading.showLoading(); final AuthOtpChangePassword verifyRequest = new AuthOtpChangePassword();
                    verifyRequest.setEmail(this.activity.email);
                    verifyRequest.setOtp(this.activity.otpInput.getText().toString());
                    verifyRequest.setCaptcha("");
                    this.activity.apiService.verifyOtp(verifyRequest).enqueue
                            (new AuthVerifyPasswordCallback(this.activity, 1));
                    break;
                }
                break;
        }
    }
}
