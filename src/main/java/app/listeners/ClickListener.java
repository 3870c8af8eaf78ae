/*
 * Dispatches the digital card's button clicks by kind. The QR button checks that a member is
 * chosen, then opens the QR screen with that member's record number and name. Save and share both
 * go through a Dexter storage permission check, whose listener receives 0 for save or 1 for share.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.KartuDigitalActivity;
import com.nortevan.mobile.activity.ShowQrActivity;

/**
 * The buttons of the digital patient card: kind 1 shows the chosen member's QR code, kind 2 saves
 * the card and any other kind shares it; saving and sharing first ask for storage access.
 */
public final class ClickListener implements View.OnClickListener {
    public final KartuDigitalActivity activity;
    public final int kind;

    public ClickListener(KartuDigitalActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // The QR code encodes the medical record number, so a member must be chosen first.
                if (activity.pasien.getSelectedItemPosition() <= 0 || TextUtils.isEmpty(activity.CustCode)) {
                    activity.pasienCard.setStrokeColor(activity.getResources().getColor(R.color.red2));
                    Toast.makeText(activity.getApplicationContext(), "Silahkan Pilih Pasien", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(activity, ShowQrActivity.class);
                intent.putExtra("norm", activity.CustCode);
                intent.putExtra("name", activity.name);
                activity.startActivity(intent);
                break;
            }
            case 2:
                requestStorage(activity, 0);
                break;
            default:
                requestStorage(activity, 1);
                break;
        }
    }

    /**
     * listenerKind is handed to KartuDigitalPermissionListener unchanged; failures while asking go
     * to the error handler, and onSameThread delivers the results on the calling thread.
     */
    private static void requestStorage(KartuDigitalActivity activity, int listenerKind) {
        Dexter.withContext(activity)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new KartuDigitalPermissionListener(activity, listenerKind))
                .withErrorListener(new KartuDigitalPermissionErrorHandler(activity))
                .onSameThread()
                .check();
    }
}
