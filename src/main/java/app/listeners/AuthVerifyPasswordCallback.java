/*
 * Handles the replies to two password-verification requests, kind 0 and any other kind. Each reply
 * first hides the loading indicator. On an HTTP success whose metadata code is 200, kind 0 sets
 * the activity's waitSeconds to 60, and the other kind opens the change-password screen with an
 * OTP flag, the entered code and the email. A metadata error shows its message in a red snackbar,
 * an HTTP error shows a snackbar built from the status code, and a network failure shows a red
 * snackbar reading "503".
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AuthChangePasswordActivity;
import com.nortevan.mobile.activity.AuthVerifyPasswordActivity;
import com.nortevan.mobile.model.AuthChangePasswordResponse;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import snackbar.Snackbar;

public final class AuthVerifyPasswordCallback implements Callback {
    public final int kind;
    public final AuthVerifyPasswordActivity activity;

    public AuthVerifyPasswordCallback(AuthVerifyPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                // The status is read up front so the error branch can pass it to
                // ErrorSnackbars.create.
                int errorCode = response.code();
                activity.loading.hideLoading();
                Snackbar snackbar;
                if (response.isSuccessful()) {
                    AuthChangePasswordResponse data = (AuthChangePasswordResponse) response.body();
                    // The metadata code in the body decides success, not the HTTP status. For
                    // example, HTTP 200 with metadata code 400 still shows the error snackbar.
                    if (data.getMetadata().getCode() == 200) {
                        // Success only sets waitSeconds; no message is shown.
                        activity.waitSeconds = 60;
                    } else {
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of throwing.
                        snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "" + data.getMetadata().getMessage());
                        snackbar.setActionTextColorWhite();
                        snackbar.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                        // Every red snackbar here gets 50 pixels of top padding and 1 on the other
                        // sides.
                        snackbar.view.setPadding(1, 50, 1, 1);
                        TextView textView = (TextView) snackbar.view.findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.WHITE);
                        snackbar.show();
                    }
                } else {
                    activity.loading.hideLoading();
                    snackbar = ErrorSnackbars.create("", errorCode, activity.findViewById(android.R.id.content));
                    snackbar.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                    snackbar.view.setPadding(1, 50, 1, 1);
                    TextView textView = (TextView) snackbar.view.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
                break;
            default:
                // This branch matches kind 0 except for what a metadata code of 200 triggers.
                int errorCode2 = response.code();
                activity.loading.hideLoading();
                Snackbar snackbar2;
                if (response.isSuccessful()) {
                    AuthChangePasswordResponse data = (AuthChangePasswordResponse) response.body();
                    if (data.getMetadata().getCode() == 200) {
                        Intent intent = new Intent(activity, AuthChangePasswordActivity.class);
                        intent.putExtra("otp", true);
                        // otpInput is read when the reply arrives, so the extra carries whatever
                        // text the field holds at that moment.
                        intent.putExtra("kode_otp", activity.otpInput.getText().toString());
                        intent.putExtra("email", activity.email);
                        activity.startActivity(intent);
                    } else {
                        snackbar2 = Snackbar.make(activity.findViewById(android.R.id.content), "" + data.getMetadata().getMessage());
                        snackbar2.setActionTextColorWhite();
                        snackbar2.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                        snackbar2.view.setPadding(1, 50, 1, 1);
                        TextView textView = (TextView) snackbar2.view.findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.WHITE);
                        snackbar2.show();
                    }
                } else {
                    activity.loading.hideLoading();
                    snackbar2 = ErrorSnackbars.create("", errorCode2, activity.findViewById(android.R.id.content));
                    snackbar2.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                    snackbar2.view.setPadding(1, 50, 1, 1);
                    TextView textView = (TextView) snackbar2.view.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar2.show();
                }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (this.kind) {
            case 0:
                activity.loading.hideLoading();
                // The text is the fixed "503" for any failure, whatever the Throwable says. Both
                // kinds show the same snackbar.
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                snackbar.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                snackbar.view.setPadding(1, 50, 1, 1);
                TextView textView = (TextView) snackbar.view.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
                break;
            default:
                activity.loading.hideLoading();
                Snackbar snackbar2 = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar2.setActionTextColorWhite();
                snackbar2.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                snackbar2.view.setPadding(1, 50, 1, 1);
                TextView textView2 = (TextView) snackbar2.view.findViewById(R.id.snackbar_text);
                textView2.setTextColor(Color.WHITE);
                snackbar2.show();
        }
    }
}
