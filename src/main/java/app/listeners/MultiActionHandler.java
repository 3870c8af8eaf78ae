/*
 * Sends pull-to-refresh and Dexter permission-error callbacks for many screens through one class:
 * kind picks which type target is cast to and which of its methods runs. The two methods read kind
 * differently, so one value names different targets in each; kind 6 reloads a
 * JadwalOperasiPasienFragment on refresh but shows its error toast on a SidumasActivity. An
 * instance works only through the callback whose cast matches its target.
 */
package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.nortevan.mobile.activity.InformasiKamarDetailActivity;
import com.nortevan.mobile.activity.KartuDigitalActivity;
import com.nortevan.mobile.activity.LabHasil2Activity;
import com.nortevan.mobile.activity.PemberitahuanActivity;
import com.nortevan.mobile.activity.RadHasil2Activity;
import com.nortevan.mobile.activity.RiwayatActivity;
import com.nortevan.mobile.activity.SidumasActivity;
import com.nortevan.mobile.activity.WbsActivity;

import app.queue.CovidRoomFragment;
import app.queue.JadwalDokterBpjsFragment;
import app.queue.JadwalOperasiPasienFragment;
import app.queue.PharmacyMonitorFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class MultiActionHandler implements SwipeRefreshLayout.OnRefreshListener, PermissionRequestErrorListener {

    public final int kind;
    /**
     * Stored as Object and cast on each call, so a mismatch between kind and the real type of
     * target throws ClassCastException only when the callback fires.
     */
    public final Object target;

    public MultiActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 0:
                InformasiKamarDetailActivity informasiKamarDetailActivity = (InformasiKamarDetailActivity) this.target;
                informasiKamarDetailActivity.loadData();
                return;
            case 1:
            case 6:
            case 7:
            default:
                // Kinds 1, 6 and 7, and any value not listed, reload through the fragment's static
                // helper.
                JadwalOperasiPasienFragment.loadFilteredPasien((JadwalOperasiPasienFragment) this.target);
                return;
            case 2:
                LabHasil2Activity labHasil2Activity = (LabHasil2Activity) this.target;
                labHasil2Activity.loadLabResults();
                return;
            case 3:
                PemberitahuanActivity pemberitahuanActivity = (PemberitahuanActivity) this.target;
                pemberitahuanActivity.loadAnnouncements();
                return;
            case 4:
                RadHasil2Activity radHasil2Activity = (RadHasil2Activity) this.target;
                radHasil2Activity.fetchDetail();
                return;
            case 5:
                RiwayatActivity.loadByPatient((RiwayatActivity) this.target);
                return;
            case 8:
                // Runs UiTask kind 14 one second later and passes this handler, which gives the
                // task access to target; Handler() binds to the looper of the thread that calls
                // it.
                new Handler().postDelayed(new UiTask(14, this), 1000L);
                return;
            case 9:
                PharmacyMonitorFragment pharmacyMonitorFragment = (PharmacyMonitorFragment) this.target;
                pharmacyMonitorFragment.loadMonitoringData();
                return;
            case 10:
                CovidRoomFragment covidRoomFragment = (CovidRoomFragment) this.target;
                covidRoomFragment.loadCovidRooms();
                return;
            case 11:
                JadwalDokterBpjsFragment jadwalDokterBpjsFragment = (JadwalDokterBpjsFragment) this.target;
                jadwalDokterBpjsFragment.loadData();
                return;
        }
    }

    @Override
    public final void onError(DexterError dexterError) {
        switch (this.kind) {
            case 1:
                Toast.makeText(((KartuDigitalActivity) this.target).getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            default:
                // Every kind except 1 and 6 expects target to be a WbsActivity.
                Toast.makeText(((WbsActivity) this.target).getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            case 6:
                Toast.makeText(((SidumasActivity) this.target).getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
        }
    }

}
