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

/**
 * Response callback for the password verification screen. On success, kind 0 only restarts the
 * 60-second wait, while any other kind opens the change-password screen.
 */
public final class AuthVerifyPasswordCallback implements Callback {
    public final int kind;
    public final AuthVerifyPasswordActivity activity;

    public AuthVerifyPasswordCallback(AuthVerifyPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        AuthVerifyPasswordActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // The HTTP status is read first so the error snackbar can show it when the call
                // was not successful.
                int errorCode = response.code();
                activity.loading.hideLoading();
                Snackbar sb;
                if (response.isSuccessful()) {
                    AuthChangePasswordResponse data = (AuthChangePasswordResponse) response.body();
                    // A successful HTTP reply can still report failure in its metadata, and any
                    // code other than 200 shows the server's message.
                    if (data.getMetadata().getCode() == 200) {
                        activity.waitSeconds = 60;
                    } else {
                        // The "" + prefix turns a null message into the text "null" instead of
                        // throwing.
                        sb = Snackbar.make(activity.findViewById(android.R.id.content), "" + data.getMetadata().getMessage());
                        sb.setActionTextColorWhite();
                        sb.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                        sb.view.setPadding(1, 50, 1, 1);
                        TextView tv_hc = (TextView) sb.view.findViewById(R.id.snackbar_text);
                        tv_hc.setTextColor(Color.WHITE);
                        sb.show();
                    }
                } else {
                    activity.loading.hideLoading();
                    // Non-2xx replies are not parsed, so only the status code reaches the user.
                    sb = ErrorSnackbars.create("", errorCode, activity.findViewById(android.R.id.content));
                    sb.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                    sb.view.setPadding(1, 50, 1, 1);
                    TextView tv_hc = (TextView) sb.view.findViewById(R.id.snackbar_text);
                    tv_hc.setTextColor(Color.WHITE);
                    sb.show();
                }
                break;
            default:
                int errorCode2 = response.code();
                activity.loading.hideLoading();
                Snackbar sb2;
                if (response.isSuccessful()) {
                    AuthChangePasswordResponse data2 = (AuthChangePasswordResponse) response.body();
                    if (data2.getMetadata().getCode() == 200) {
                        Intent intent = new Intent(activity, AuthChangePasswordActivity.class);
                        intent.putExtra("otp", true);
                        // The code is read from the input when the response arrives, not when the
                        // request was sent, so edits made meanwhile are passed on.
                        intent.putExtra("kode_otp", activity.otpInput.getText().toString());
                        intent.putExtra("email", activity.email);
                        activity.startActivity(intent);
                    } else {
                        sb2 = Snackbar.make(activity.findViewById(android.R.id.content), "" + data2.getMetadata().getMessage());
                        sb2.setActionTextColorWhite();
                        sb2.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                        sb2.view.setPadding(1, 50, 1, 1);
                        TextView tv_hc = (TextView) sb2.view.findViewById(R.id.snackbar_text);
                        tv_hc.setTextColor(Color.WHITE);
                        sb2.show();
                    }
                } else {
                    activity.loading.hideLoading();
                    sb2 = ErrorSnackbars.create("", errorCode2, activity.findViewById(android.R.id.content));
                    sb2.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                    sb2.view.setPadding(1, 50, 1, 1);
                    TextView tv_hc = (TextView) sb2.view.findViewById(R.id.snackbar_text);
                    tv_hc.setTextColor(Color.WHITE);
                    sb2.show();
                }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        AuthVerifyPasswordActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.loading.hideLoading();
                Snackbar sb = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                sb.setActionTextColorWhite();
                sb.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                sb.view.setPadding(1, 50, 1, 1);
                TextView tv_hc = (TextView) sb.view.findViewById(R.id.snackbar_text);
                tv_hc.setTextColor(Color.WHITE);
                sb.show();
                break;
            default:
                activity.loading.hideLoading();
                Snackbar sb2 = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                sb2.setActionTextColorWhite();
                sb2.view.setBackgroundColor(activity.getResources().getColor(R.color.red));
                sb2.view.setPadding(1, 50, 1, 1);
                TextView tv2 = (TextView) sb2.view.findViewById(R.id.snackbar_text);
                tv2.setTextColor(Color.WHITE);
                sb2.show();
        }
    }
}
