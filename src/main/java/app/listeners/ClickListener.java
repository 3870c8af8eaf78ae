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
        KartuDigitalActivity a = this.activity;
        switch (kind) {
            case 1: {
                // The QR code encodes the medical record number, so a member must be chosen first.
                if (a.pasien.getSelectedItemPosition() <= 0 || TextUtils.isEmpty(a.CustCode)) {
                    a.pasien_mcv.setStrokeColor(a.getResources().getColor(R.color.red2));
                    Toast.makeText(a.getApplicationContext(), "Silahkan Pilih Pasien", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(a, ShowQrActivity.class);
                intent.putExtra("norm", a.CustCode);
                intent.putExtra("name", a.name);
                a.startActivity(intent);
                break;
            }
            case 2:
                requestStorage(a, 0);
                break;
            default:
                requestStorage(a, 1);
                break;
        }
    }

    private static void requestStorage(KartuDigitalActivity a, int listenerKind) {
        Dexter.withContext(a)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new KartuDigitalPermissionListener(a, listenerKind))
                .withErrorListener(new KartuDigitalPermissionErrorHandler(a))
                .onSameThread()
                .check();
    }
}
