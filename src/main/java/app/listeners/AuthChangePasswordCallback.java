/*
 * Handles the reply to the change-password request on AuthChangePasswordActivity, hiding the
 * loading view first. An HTTP 2xx reply whose metadata code is 200 logs the user out with true. A
 * 2xx reply with any other metadata code shows a red snackbar with the server's message. A non-2xx
 * reply shows a red snackbar built from the HTTP status, and a network failure shows a red
 * snackbar reading "503".
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AuthChangePasswordActivity;
import com.nortevan.mobile.helper.Dialog201;
import com.nortevan.mobile.model.AuthChangePasswordResponse;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import snackbar.Snackbar;

/**
 * Both indexes handle the change-password reply. Index 0 also calls Dialog201.show on every 2xx
 * reply, after the logout or the snackbar. The default branch returns right after logout and never
 * calls it.
 */
public final class AuthChangePasswordCallback implements Callback {
    /**
     * Chooses between the two reply flows described above the class; on failure both indexes
     * behave alike.
     */
    public final int index;
    public final AuthChangePasswordActivity activity;

    public AuthChangePasswordCallback(AuthChangePasswordActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (index) {
            case 0:
                // The HTTP status is read up front so the non-2xx branch can pass it on, for
                // example 500.
                int code = response.code();
                activity.loadingHelper.hideLoading();
                if (response.isSuccessful()) {
                    // A 2xx reply is taken to carry a body; a null body would make getMetadata
                    // throw NullPointerException.
                    AuthChangePasswordResponse data = (AuthChangePasswordResponse) response.body();
                    // HTTP success and the metadata code are separate checks, so an HTTP 200
                    // carrying metadata code 400 lands in the else branch and shows the server
                    // message.
                    if (data.getMetadata().getCode() == 200) {
                        activity.sessionManager.logoutUser(true);
                    } else {
                        // Concatenating with "" turns a null message into the text "null" rather
                        // than throwing.
                        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "" + data.getMetadata().getMessage());
                        snackbar.setActionTextColorWhite();
                        int snackbarColor = activity.getResources().getColor(R.color.red);
                        View snackbarView = snackbar.view;
                        snackbarView.setBackgroundColor(snackbarColor);
                        // Padding is in pixels: 1 on the left, right and bottom, and 50 on top.
                        snackbarView.setPadding(1, 50, 1, 1);
                        // The text view is found by the snackbar_text id from the app's R class. If
                        // the snackbar layout lacks that id, findViewById returns null and
                        // setTextColor throws.
                        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.WHITE);
                        snackbar.show();
                    }
                    Dialog201.show(activity, data.getMetadata());

                } else {
                    activity.loadingHelper.hideLoading();
                    // For a non-2xx reply, the snackbar comes from ErrorSnackbars.create with
                    // the HTTP status code.
                    Snackbar snackbar = ErrorSnackbars.create("", code, activity.findViewById(android.R.id.content));
                    int snackbarColor = activity.getResources().getColor(R.color.red);
                    View snackbarView = snackbar.view;
                    snackbarView.setBackgroundColor(snackbarColor);
                    snackbarView.setPadding(1, 50, 1, 1);
                    TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
                break;

            default:
                int errorCode = response.code();
                activity.loadingHelper.hideLoading();

                // Left unassigned so each branch builds its own snackbar, and the shared red
                // styling below runs once for both.
                Snackbar snackbar;
                if (response.isSuccessful()) {
                    AuthChangePasswordResponse data = (AuthChangePasswordResponse) response.body();
                    if (data.getMetadata().getCode() == 200) {
                        activity.sessionManager.logoutUser(true);
                        // Returning here skips the styling below, since no snackbar was built on
                        // this path.
                        return;
                    } else {
                        snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "" + data.getMetadata().getMessage());
                        snackbar.setActionTextColorWhite();
                    }
                } else {
                    activity.loadingHelper.hideLoading();
                    snackbar = ErrorSnackbars.create("", errorCode, activity.findViewById(android.R.id.content));
                }

                // The styling matches index 0: red background, 50 px top padding and white text.
                int snackbarColor = activity.getResources().getColor(R.color.red);
                View snackbarView = snackbar.view;
                snackbarView.setBackgroundColor(snackbarColor);
                snackbarView.setPadding(1, 50, 1, 1);
                TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (index) {
            case 0:
                activity.loadingHelper.hideLoading();
                // A failure carries no HTTP status, so the text is the fixed string "503" for
                // every cause, such as a timeout or no network.
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                int snackbarColor = activity.getResources().getColor(R.color.red);
                View snackbarView = snackbar.view;
                snackbarView.setBackgroundColor(snackbarColor);
                snackbarView.setPadding(1, 50, 1, 1);
                TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
                break;

            default:
                activity.loadingHelper.hideLoading();
                // Same steps as index 0; the index changes nothing on failure.
                Snackbar snackbar1 = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar1.setActionTextColorWhite();
                int color = activity.getResources().getColor(R.color.red);
                View view = snackbar1.view;
                view.setBackgroundColor(color);
                view.setPadding(1, 50, 1, 1);
                TextView snackText = view.findViewById(R.id.snackbar_text);
                snackText.setTextColor(Color.WHITE);
                snackbar1.show();
        }
    }
}
