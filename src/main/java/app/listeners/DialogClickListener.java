/*
 * Handles dialog button presses. kind picks the action and target holds the object it acts on.
 * Kind 0 cancels the dialog and opens the system app-details settings screen for this app, kind 1
 * only cancels, and other kinds expect a ProviderSelectionHandler target.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.nortevan.mobile.activity.CekKartuPasienActivity;

import imagepicker.ProviderSelectionHandler;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    /**
     * Its type must match kind: a CekKartuPasienActivity for kind 0 and a ProviderSelectionHandler
     * for kinds other than 0 and 1. Otherwise the cast throws ClassCastException.
     */
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                dialog.cancel();
                CekKartuPasienActivity cekKartuPasienActivity = (CekKartuPasienActivity) target;
                String action = "android.settings.APPLICATION_DETAILS_SETTINGS";
                Intent intent = new Intent(action);
                String scheme = "package";
                // The app's package name in the package scheme tells the settings screen which
                // app's details page to open.
                Uri uri = Uri.fromParts(scheme, cekKartuPasienActivity.getPackageName(), null);
                intent.setData(uri);
                // The activity gets request code 101 back with the result when the settings screen
                // returns.
                cekKartuPasienActivity.startActivityForResult(intent, 101);
                return;
            }
            case 1: {
                dialog.cancel();
                return;
            }
            default: {
                ((ProviderSelectionHandler) target).getClass();
                return;
            }
        }
    }
}
