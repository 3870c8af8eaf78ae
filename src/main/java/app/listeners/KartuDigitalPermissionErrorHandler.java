package app.listeners;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.nortevan.mobile.activity.KartuDigitalActivity;

/**
 * Serves KartuDigitalActivity twice. onRefresh() reloads the card and then reapplies the patient
 * selection. onError reports a failed Dexter permission request as a short toast.
 */
public final class KartuDigitalPermissionErrorHandler implements SwipeRefreshLayout.OnRefreshListener, PermissionRequestErrorListener {
    public final KartuDigitalActivity activity;

    public KartuDigitalPermissionErrorHandler(KartuDigitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // loadCard runs before onPatientSelected is reapplied to the activity.
        activity.loadCard();
        KartuDigitalActivity.onPatientSelected(activity);
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(activity.getApplicationContext(), "Error occurred! ",
                Toast.LENGTH_SHORT).show();
    }
}
