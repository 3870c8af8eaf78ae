/*
 * Handles clicks on a ticket chat screen; kind picks the action, and the activity's views and
 * fields are read at click time. Kinds 1 and 3 switch between the main and search toolbars through
 * ToolbarCustom. Kinds 0 and 2 both go back. Any unlisted kind dismisses chatDialog before going
 * back.
 */
package app.listeners;

import android.view.View;

import com.nortevan.mobile.activity.SidumasActivity;
import com.nortevan.mobile.helper.ToolbarCustom;

public final class SidumasClickListener implements View.OnClickListener {

    public final int kind;
    public final SidumasActivity activity;

    public SidumasClickListener(SidumasActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // Takes both toolbars and the search input so ToolbarCustom can switch which one
                // is shown.
                ToolbarCustom.show(activity, activity.mainToolbar, activity.searchToolbar, activity.searchInput);
                return;
            case 2:
                activity.onBackPressed();
                return;
            case 3:
                ToolbarCustom.hide(activity, activity.mainToolbar, activity.searchToolbar, activity.searchInput);
                return;
            case 4:
                // Ask where the image should come from
                CharSequence[] options = {"Camera", "Gallery", "Cancel"};
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                builder.setTitle("Pilih Gambar");
                // The listener gets the same options array that labels the list, plus kind 2.
                ImagePickerDialogListener listener = new ImagePickerDialogListener(activity, options, 2);
                builder.setItems(options, listener);
                builder.show();
                return;
            case 5:
                // Sends the typed text on the current ticket, with the user's email.
                activity.sendMessage(activity.ticketNo, "" + activity.messageInput.getText().toString(), activity.userEmail);
                return;
            default:
                // Dismisses the dialog first, so it is not still showing while the activity goes
                // back.
                activity.chatDialog.dismiss();
                activity.onBackPressed();
        }
    }
}
