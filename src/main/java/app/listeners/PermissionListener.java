/*
 * Reacts to the result of a multiple-permission request made from one of four activities, chosen
 * by kind: 0 CekKartuPasienActivity, 1 ScannerActivity, 2 SidumasActivity, and any other value
 * WbsActivity. If the report shows any permission permanently denied, host is cast to that
 * activity and a "Need Permissions" dialog is shown. Its "GOTO SETTINGS" and "Cancel" buttons go
 * to that screen's dialog listener in modes 0 and 1. Rationale callbacks always let the request
 * continue without showing an explanation first.
 */
package app.listeners;

import android.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.nortevan.mobile.activity.CekKartuPasienActivity;
import com.nortevan.mobile.activity.ScannerActivity;
import com.nortevan.mobile.activity.SidumasActivity;
import com.nortevan.mobile.activity.WbsActivity;

import java.util.List;

import base.BaseActivity;

public final class PermissionListener implements MultiplePermissionsListener {

    /**
     * Must be the activity that matches kind. The cast, which runs only when a permission is
     * permanently denied, throws ClassCastException otherwise.
     */
    public final BaseActivity host;
    public final int kind;

    public PermissionListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        switch (this.kind) {
            case 0: {
                token.continuePermissionRequest();
                return;
            }
            case 1: {
                token.continuePermissionRequest();
                return;
            }
            case 2: {
                token.continuePermissionRequest();
                return;
            }
            default: {
                token.continuePermissionRequest();
                return;
            }
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        // kind selects the activity that hosts the permission request
        switch (this.kind) {
            case 0: {
                if (report.areAllPermissionsGranted()) {
                }
                // Only a permanent denial brings up the dialog. A denial that can still be asked
                // again shows nothing.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    CekKartuPasienActivity cekKartuPasienActivity = (CekKartuPasienActivity) this.host;
                    // This kind uses the platform AlertDialog.Builder with DialogClickListener.
                    // The other kinds use appcompat's AlertDialog.Builder with a listener per screen.
                    AlertDialog.Builder builder = new AlertDialog.Builder(cekKartuPasienActivity);
                    builder.setTitle("Need Permissions");
                    builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
                    // DialogClickListener kind 0 opens the app settings with request code 101, and
                    // kind 1 only cancels the dialog.
                    builder.setPositiveButton("GOTO SETTINGS", new DialogClickListener(0, cekKartuPasienActivity));
                    builder.setNegativeButton("Cancel", new DialogClickListener(1, cekKartuPasienActivity));
                    builder.show();
                }
                return;
            }
            case 1: {
                if (report.areAllPermissionsGranted()) {
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    ScannerActivity scannerActivity = (ScannerActivity) this.host;
                    // The fully qualified name is needed because the short name AlertDialog is
                    // already imported as the platform class.
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(scannerActivity);
                    builder.setTitle("Need Permissions");
                    // Listener mode 0 goes on the positive button and mode 1 on the negative one.
                    builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
                    ScannerDialogClickListener positive = new ScannerDialogClickListener(scannerActivity, 0);
                    builder.setPositiveButton("GOTO SETTINGS", positive);
                    ScannerDialogClickListener negative = new ScannerDialogClickListener(scannerActivity, 1);
                    builder.setNegativeButton("Cancel", negative);
                    builder.show();
                }
                return;
            }
            // Same flow as kind 1, with SidumasActivity and SidumasDialogListener.
            case 2: {
                if (report.areAllPermissionsGranted()) {
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    SidumasActivity sidumasActivity = (SidumasActivity) this.host;
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(sidumasActivity);
                    builder.setTitle("Need Permissions");
                    builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
                    SidumasDialogListener positive = new SidumasDialogListener(sidumasActivity, 0);
                    builder.setPositiveButton("GOTO SETTINGS", positive);
                    SidumasDialogListener negative = new SidumasDialogListener(sidumasActivity, 1);
                    builder.setNegativeButton("Cancel", negative);
                    builder.show();
                }
                return;
            }
            // Any kind other than 0, 1 or 2 lands here, including negative values, and assumes a
            // WbsActivity host.
            default: {
                if (report.areAllPermissionsGranted()) {
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    WbsActivity wbsActivity = (WbsActivity) this.host;
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(wbsActivity);
                    builder.setTitle("Need Permissions");
                    builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
                    WbsDialogClickListener positive = new WbsDialogClickListener(wbsActivity, 0);
                    builder.setPositiveButton("GOTO SETTINGS", positive);
                    WbsDialogClickListener negative = new WbsDialogClickListener(wbsActivity, 1);
                    builder.setNegativeButton("Cancel", negative);
                    builder.show();
                }
                return;
            }
        }
    }
}
