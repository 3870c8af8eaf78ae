package app.listeners;

import android.view.View;

import com.nortevan.mobile.activity.HandlingErrorActivity;

/**
 * mode 0 goes back. Any other mode sends the recorded handlingError to the server.
 */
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
                HandlingErrorActivity lHandlingErrorActivity = activity;
                lHandlingErrorActivity.onBackPressed();
                return;
            }
            default: {
                HandlingErrorActivity lHandlingErrorActivity = activity;
                String lHeader = androidx.activity.i_2.n(lHandlingErrorActivity.session);
                String lAuth = lHandlingErrorActivity.session.getUser().getToken();
                // Loading is shown before sendLog starts. The response is handled by k_2 with mode
                // 6 on the same activity.
                lHandlingErrorActivity.loading.showLoading();
                lHandlingErrorActivity.apiService.submitHandlingError(lHeader, lAuth, lHandlingErrorActivity.handlingError).enqueue(new androidx.fragment.app.k_2(6, lHandlingErrorActivity));
                return;
            }
        }
    }
}
