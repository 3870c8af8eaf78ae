/*
 * Routes three kinds of callbacks to one screen chosen by the index given at construction:
 * swipe-to-refresh, a Dexter permission-request error and a completed Task. Each method casts
 * target to the class its index expects and calls that screen's own load or logout step, so a
 * target of any other class makes the cast throw ClassCastException. onComplete ignores the index
 * and always treats target as ProfilActivity.
 */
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ActivityCallbacks
        implements SwipeRefreshLayout.OnRefreshListener, PermissionRequestErrorListener, OnCompleteListener {

    /**
     * Picks the branch in each callback, and one value can mean different screens: 2 is
     * CekKartuPasienActivity in onError but falls to the default branch in onRefresh.
     */
    public final int index;
    public final Object target;

    public ActivityCallbacks(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (index) {
            case 0:
                ((AnggotaKeluargaActivity) target).loadData();
                break;

            case 1:
                ((AntrianCekKuotaActivity) target).loadQuota();
                break;

            case 3:
                ((InformasiKamar2DetailActivity) target).loadData();
                break;

            case 4:
                ((LabHasilActivity) target).loadLabResults();
                break;

            case 6:
                ((RadHasilActivity) target).fetchDetail();
                break;

            case 8:
                ((SidumasActivity) target).loadMessages();
                break;

            case 9:
                // Indexes 9 and 10 call no screen directly. They post a UiTask, built with 12 or
                // 15 and this listener, to run 1000 ms later on a Handler bound to the calling
                // thread's Looper.
                new Handler().postDelayed(new UiTask(12, this), 1000L);
                break;

            case 10:
                new Handler().postDelayed(new UiTask(15, this), 1000L);
                break;

            case 11:
                ((RegistrationMonitorFragment) target).loadMonitoringData();
                break;

            case 12:
                ((NonCovidRoomFragment) target).loadNonCovidRooms();
                break;

            case 13:
                ((JadwalDokterEksekutifFragment) target).loadData();
                break;

            default:
                // Every index without its own case, such as 2, 5 or 7, lands here, so target must
                // then be a JadwalOperasiRsFragment.
                JadwalOperasiRsFragment.loadOperasiRs((JadwalOperasiRsFragment) target);
        }

    }

    @Override
    public void onError(DexterError dexterError) {
        switch (index) {
            case 2:
                Toast.makeText(((CekKartuPasienActivity) target).getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
                break;

            default:
                // Any index but 2 needs a ScannerActivity target here, and both branches show the
                // same toast.
                Toast.makeText(((ScannerActivity) target).getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onComplete(Task result) {
        // A failed task does nothing. On success, Firebase sign-out runs before the session
        // logout, which is passed false.
        if (result.isSuccessful()) {
            ((ProfilActivity) target).firebaseAuth.signOut();
            ((ProfilActivity) target).sessionManager.logoutUser(false);
        }
    }
}
