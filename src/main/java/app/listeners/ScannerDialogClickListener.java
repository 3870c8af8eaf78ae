/*
 * Handles the buttons of a ScannerActivity dialog: kind 0 closes the dialog and opens this app's
 * system settings page, and any other kind only closes it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.nortevan.mobile.activity.ScannerActivity;

public final class ScannerDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final ScannerActivity activity;

    public ScannerDialogClickListener(ScannerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                dialog.cancel();
                // Open this app's system settings page
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a package: URI for this app's own package name, so the settings screen
                // opens on this app.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                // The return from settings reaches the activity's onActivityResult with request
                // code 101.
                activity.startActivityForResult(intent, 101);
                return;
            case 1:
            default:
                dialog.cancel();
        }
    }
}
