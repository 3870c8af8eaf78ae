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

/**
 * Dexter listener shared by four screens. kind picks the screen, and host must be that screen's
 * activity or the cast in onPermissionsChecked throws ClassCastException: 0
 * CekKartuPasienActivity, 1 ScannerActivity, 2 SidumasActivity, anything else WbsActivity.
 */
public final class PermissionListener implements MultiplePermissionsListener {

    public final BaseActivity host;
    public final int kind;

    public PermissionListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> aList, PermissionToken aToken) {
        switch (this.kind) {
            case 0: {
                aToken.continuePermissionRequest();
                return;
            }
            case 1: {
                aToken.continuePermissionRequest();
                return;
            }
            case 2: {
                aToken.continuePermissionRequest();
                return;
            }
            default: {
                aToken.continuePermissionRequest();
                return;
            }
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport aReport) {
        // kind selects the activity that hosts the permission request
        switch (this.kind) {
            case 0: {
                if (aReport.areAllPermissionsGranted()) {
                }
                // A dialog appears only on a permanent denial, when the system prompt can no
                // longer be shown, so the user is sent to app settings instead. A denial that is
                // not permanent ends here with nothing shown.
                if (aReport.isAnyPermissionPermanentlyDenied()) {
                    CekKartuPasienActivity lCekKartuPasienActivity = (CekKartuPasienActivity) this.host;
                    // This kind uses the platform AlertDialog.Builder with DialogClickListener.
                    // The other kinds use AlertDialogBuilder with a listener per screen.
                    AlertDialog.Builder lBuilder = new AlertDialog.Builder(lCekKartuPasienActivity);
                    lBuilder.setTitle("Need Permissions");
                    lBuilder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
                    // DialogClickListener kind 0 opens this app's details in settings, and kind 1
                    // only cancels the dialog.
                    lBuilder.setPositiveButton("GOTO SETTINGS", new DialogClickListener(0, lCekKartuPasienActivity));
                    lBuilder.setNegativeButton("Cancel", new DialogClickListener(1, lCekKartuPasienActivity));
                    lBuilder.show();
                }
                return;
            }
            case 1: {
                if (aReport.areAllPermissionsGranted()) {
                }
                if (aReport.isAnyPermissionPermanentlyDenied()) {
                    ScannerActivity lScannerActivity = (ScannerActivity) this.host;
                    androidx.appcompat.app.AlertDialog.Builder lBuilder = new androidx.appcompat.app.AlertDialog.Builder(lScannerActivity);
                    lBuilder.setTitle("Need Permissions");
                    // Message and buttons are written straight into params rather than through
                    // setters. Listener mode 0 goes on the positive button and mode 1 on the
                    // negative one.
                    lBuilder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
                    ScannerDialogClickListener lPositive = new ScannerDialogClickListener(lScannerActivity, 0);
                    lBuilder.setPositiveButton("GOTO SETTINGS", lPositive);
                    ScannerDialogClickListener lNegative = new ScannerDialogClickListener(lScannerActivity, 1);
                    lBuilder.setNegativeButton("Cancel", lNegative);
                    lBuilder.show();
                }
                return;
            }
            case 2: {
                if (aReport.areAllPermissionsGranted()) {
                }
                if (aReport.isAnyPermissionPermanentlyDenied()) {
                    SidumasActivity lSidumasActivity = (SidumasActivity) this.host;
                    androidx.appcompat.app.AlertDialog.Builder lBuilder = new androidx.appcompat.app.AlertDialog.Builder(lSidumasActivity);
                    lBuilder.setTitle("Need Permissions");
                    lBuilder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
                    SidumasDialogListener lPositive = new SidumasDialogListener(lSidumasActivity, 0);
                    lBuilder.setPositiveButton("GOTO SETTINGS", lPositive);
                    SidumasDialogListener lNegative = new SidumasDialogListener(lSidumasActivity, 1);
                    lBuilder.setNegativeButton("Cancel", lNegative);
                    lBuilder.show();
                }
                return;
            }
            // Any kind other than 0, 1 or 2 lands here, so the host must then be a WbsActivity.
            default: {
                if (aReport.areAllPermissionsGranted()) {
                }
                if (aReport.isAnyPermissionPermanentlyDenied()) {
                    WbsActivity lWbsActivity = (WbsActivity) this.host;
                    androidx.appcompat.app.AlertDialog.Builder lBuilder = new androidx.appcompat.app.AlertDialog.Builder(lWbsActivity);
                    lBuilder.setTitle("Need Permissions");
                    lBuilder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
                    WbsDialogClickListener lPositive = new WbsDialogClickListener(lWbsActivity, 0);
                    lBuilder.setPositiveButton("GOTO SETTINGS", lPositive);
                    WbsDialogClickListener lNegative = new WbsDialogClickListener(lWbsActivity, 1);
                    lBuilder.setNegativeButton("Cancel", lNegative);
                    lBuilder.show();
                }
                return;
            }
        }
    }
}
