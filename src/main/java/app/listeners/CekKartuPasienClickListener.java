/*
 * Handles the patient-card check screen's clicks: kind 0 acts as back, and any other kind starts
 * ScannerActivity. It uses startActivity, so no result comes back through this listener.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.nortevan.mobile.activity.CekKartuPasienActivity;
import com.nortevan.mobile.activity.ScannerActivity;

public final class CekKartuPasienClickListener implements View.OnClickListener {
    public final int kind;
    public final CekKartuPasienActivity activity;

    public CekKartuPasienClickListener(CekKartuPasienActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                Intent intent = new Intent(activity, ScannerActivity.class);
                activity.startActivity(intent);
        }
    }
}
