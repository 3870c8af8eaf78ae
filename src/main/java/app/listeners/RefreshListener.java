/*
 * Routes a swipe-to-refresh gesture to the reload of the screen it was built for. The kind given
 * at construction decides both which method runs and what type target must be; a mismatch throws
 * ClassCastException on the first refresh.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortevan.mobile.activity.AntrianAntrianActivity;
import com.nortevan.mobile.activity.AntrianJadwalKontrolActivity;
import com.nortevan.mobile.activity.InformasiKamar2Activity;

/**
 * Pull-to-refresh of three list screens, chosen by kind: 27 reloads the queue registrations,
 * 28 the control schedule of the chosen patient, any other kind the room list.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 27:
                ((AntrianAntrianActivity) target).loadData();
                break;
            case 28:
                // The control schedule reloads through a static helper that takes the screen, not
                // through an instance method.
                AntrianJadwalKontrolActivity.refreshSelectedPatient((AntrianJadwalKontrolActivity) target);
                break;
            default:
                ((InformasiKamar2Activity) target).loadRooms();
                break;
        }
    }
}
