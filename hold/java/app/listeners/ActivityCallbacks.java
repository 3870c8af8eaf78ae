package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import app.queue.JadwalDokterEksekutifFragment;
import app.queue.JadwalOperasiRsFragment;
import app.queue.NonCovidRoomFragment;
import app.queue.RegistrationMonitorFragment;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.nortevan.mobile.activity.AnggotaKeluargaActivity;
import com.nortevan.mobile.activity.AntrianCekKuotaActivity;
import com.nortevan.mobile.activity.CekKartuPasienActivity;
import com.nortevan.mobile.activity.InformasiKamar2DetailActivity;
import com.nortevan.mobile.activity.LabHasilActivity;
import com.nortevan.mobile.activity.ProfilActivity;
import com.nortevan.mobile.activity.RadHasilActivity;
import com.nortevan.mobile.activity.ScannerActivity;
import com.nortevan.mobile.activity.SidumasActivity;

import emitter.ReconnectListener;
import realtime.WebSocketClient;
import refresh.RefreshListener;
import retry.RetryBackoff;
import tasks.CompletionListener;
import tasks.TaskResult;
import transport.TransportException;

/**
 * One class implements four listener interfaces. The index chooses the behaviour and fixes the
 * type that target must have; a mismatched target throws ClassCastException.
 */
public final class ActivityCallbacks
        implements RefreshListener, PermissionRequestErrorListener, CompletionListener, ReconnectListener {

    public final int index;
    public final Object target;

    public ActivityCallbacks(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        // Indexes 2, 5 and 7 have no case here. They fall to the default, which casts target to
        // JadwalOperasiRsFragment.
        switch (index) {
            case 0:
                ((AnggotaKeluargaActivity) target).reload();
                break;

            case 1:
                ((AntrianCekKuotaActivity) target).reload();
                break;

            case 3:
                ((InformasiKamar2DetailActivity) target).reload();
                break;

            case 4:
                ((LabHasilActivity) target).reload();
                break;

            case 6:
                ((RadHasilActivity) target).reload();
                break;

            case 8:
                ((SidumasActivity) target).reload();
                break;

            case 9:
                // The work runs one second later through a UiTask. new Handler() binds to the
                // calling thread's Looper, so onRefresh must run on a thread that has one.
                new Handler().postDelayed(new UiTask(12, this), 1000L);
                break;

            case 10:
                new Handler().postDelayed(new UiTask(15, this), 1000L);
                break;

            case 11:
                ((RegistrationMonitorFragment) target).reload();
                break;

            case 12:
                ((NonCovidRoomFragment) target).reload();
                break;

            case 13:
                ((JadwalDokterEksekutifFragment) target).reload();
                break;

            default:
                JadwalOperasiRsFragment.reload((JadwalOperasiRsFragment) target);
        }

    }

    @Override
    public void onError(DexterError dexterError) {
        // Only index 2 expects a CekKartuPasienActivity; every other index expects a
        // ScannerActivity.
        switch (index) {
            case 2:
                Toast.makeText(((CekKartuPasienActivity) target).getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
                break;

            default:
                Toast.makeText(((ScannerActivity) target).getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onReconnect(TransportException ex) {
        // Here target must be a UiTask whose own target's t field holds the WebSocketClient.
        if (ex != null) {
            // Failed attempt: allow another reconnect and report the error
            WebSocketClient.LOGGER.fine("reconnect attempt error");
            ((WebSocketClient) ((com.onesignal.d1_2) ((UiTask) target).target).t).reconnecting = false;
            ((WebSocketClient) ((com.onesignal.d1_2) ((UiTask) target).target).t).reconnect();
            ((WebSocketClient) ((com.onesignal.d1_2) ((UiTask) target).target).t).emit("reconnect_error", ex);
        } else {
            // Success: reset the attempt counter and report how many attempts were needed
            WebSocketClient.LOGGER.fine("reconnect success");
            WebSocketClient client = (WebSocketClient) ((com.onesignal.d1_2) ((UiTask) target).target).t;
            RetryBackoff socket1 = client.backoff;
            // The count is read before it is reset, so the event still carries it. For example,
            // attempts of 3 emits 3, then the counter is back to 0.
            int attempts = socket1.attempts;
            client.reconnecting = false;
            socket1.attempts = 0;

            client.emit("reconnect", attempts);
        }
    }

    @Override
    public void onComplete(TaskResult result) {
        // Only a successful result logs out; a failed task leaves everything as it is.
        if (result.isSuccessful()) {
            ((ProfilActivity) target).firebaseAuth.b();
            ((ProfilActivity) target).sessionManager.logoutUser(false);
        }
    }
}
