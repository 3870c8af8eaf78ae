/*
 * Handles the two buttons of SidumasUploadActivity. Index 0 goes back. Any other index builds a
 * Sidumas upload from the session, the launching intent and the message input, sends it with
 * uploadSidumasPhoto, and hands the response to ApiResponseCallback with code 18.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.nortevan.mobile.activity.SidumasUploadActivity;
import com.nortevan.mobile.model.Sidumas;
import com.nortevan.mobile.helper.Utils;

public final class SidumasUploadClickListener implements View.OnClickListener {
    public final SidumasUploadActivity activity;
    public final int index;

    public SidumasUploadClickListener(SidumasUploadActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            default: {
                // Loading is shown before the extras check. If the activity was started without
                // extras, no request is sent and this branch does not hide the loading state.
                activity.loadingHelper.showLoading();
                String username = Utils.username(activity.sessionManager);
                String token = activity.sessionManager.getUser().getToken();
                String email = activity.sessionManager.getUser().getUser().getEmail();
                Bundle extras = activity.getIntent().getExtras();
                if (extras != null) {
                    // Bundle.getString returns null when "ticket_no" is absent, and that value is
                    // set as is.
                    String ticketNo = extras.getString("ticket_no");
                    Sidumas sidumas = new Sidumas();
                    sidumas.setTicketNo(ticketNo);
                    sidumas.setEmail(email);
                    sidumas.setMessage(activity.messageInput.getText().toString());
                    // The photo comes from sessionManager.isImageString(), not from a view on this
                    // screen.
                    sidumas.setPhoto(activity.sessionManager.isImageString());
                    activity.apiService.uploadSidumasPhoto(username, token, sidumas)
                            .enqueue(new ApiResponseCallback(18, activity));
                }
            }
        }
    }
}
