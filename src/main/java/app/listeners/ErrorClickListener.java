/*
 * Handles the buttons of the error-handling screen. Mode 0 goes back. Any other mode sends the
 * activity's handlingError through apiService.submitHandlingError, using the username and token
 * from the activity's session.
 */
package app.listeners;

import android.view.View;

import com.nortevan.mobile.activity.HandlingErrorActivity;
import com.nortevan.mobile.helper.Utils;

public final class ErrorClickListener implements View.OnClickListener {

    public final HandlingErrorActivity activity;
    public final int mode;

    public ErrorClickListener(HandlingErrorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                HandlingErrorActivity handlingErrorActivity = activity;
                handlingErrorActivity.onBackPressed();
                return;
            }
            default: {
                HandlingErrorActivity handlingErrorActivity = activity;
                // The credentials are read from the session when the button is clicked, not when
                // the listener is built, so they reflect the current sign-in.
                String username = Utils.username(handlingErrorActivity.session);
                String token = handlingErrorActivity.session.getUser().getToken();
                // Loading is shown before sendLog starts. The response is handled by ApiResponseCallback with mode
                // 6 on the same activity.
                handlingErrorActivity.loading.showLoading();
                handlingErrorActivity.apiService.submitHandlingError(username, token, handlingErrorActivity.handlingError).enqueue(new ApiResponseCallback(6, handlingErrorActivity));
                return;
            }
        }
    }
}
