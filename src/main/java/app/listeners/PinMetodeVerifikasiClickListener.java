/*
 * Handles clicks on the verification-method screen. Every kind, 0, 1 or any other, calls
 * onBackPressed, so the kind value changes nothing.
 */
package app.listeners;

import android.view.View;

import com.nortevan.mobile.activity.PinMetodeVerifikasiActivity;

public final class PinMetodeVerifikasiClickListener implements View.OnClickListener {
    public final int kind;
    public final PinMetodeVerifikasiActivity activity;

    public PinMetodeVerifikasiClickListener(PinMetodeVerifikasiActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The local variable views the screen as its ComponentActivity type, and that is where
        // onBackPressed is called.
        androidx.activity.ComponentActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.onBackPressed();
                break;
            default:
                activity.onBackPressed();
        }
    }
}
