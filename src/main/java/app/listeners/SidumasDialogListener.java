/*
 * Handles one button of the Sidumas permission dialog. The branch comes from the index fixed at
 * construction, not from the which argument, so each button gets its own instance.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.nortevan.mobile.activity.SidumasActivity;

/**
 * Buttons of the Sidumas screen's permission dialog. Index 0 sends the user to this app's system
 * settings page; any other index only cancels the dialog.
 */
public final class SidumasDialogListener implements DialogInterface.OnClickListener {

    public final SidumasActivity activity;
    public final int index;

    public SidumasDialogListener(SidumasActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (index) {
            case 0:
                // The dialog is cancelled first, in both branches, before anything else is done.
                dialog.cancel();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package URI naming this app makes the settings screen open on this app's own
                // details page.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                // The return from settings reaches the activity's onActivityResult under request
                // code 101.
                activity.startActivityForResult(intent, 101);
                break;

            default:
                dialog.cancel();
        }
    }
}
