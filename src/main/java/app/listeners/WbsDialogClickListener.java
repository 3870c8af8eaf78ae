/*
 * Handles a dialog button for WbsActivity. Index 0 closes the dialog and opens the system
 * app-details settings page for this app, while any other index only closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.nortevan.mobile.activity.WbsActivity;

public final class WbsDialogClickListener implements DialogInterface.OnClickListener {

    public final WbsActivity activity;
    public final int index;

    public WbsDialogClickListener(WbsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (index) {
            case 0:
                dialog.cancel();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI built from getPackageName points the settings page at this app.
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                // The result comes back to the activity under request code 101.
                activity.startActivityForResult(intent, 101);
                break;

            default:
                dialog.cancel();
        }
    }

}
