package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.nortevan.mobile.activity.InformasiKamar2DetailActivity;
import com.nortevan.mobile.activity.InformasiKamarDetailActivity;
import com.nortevan.mobile.activity.MainActivity;
import com.nortevan.mobile.activity.PemberitahuanActivity;
import com.nortevan.mobile.activity.PendaftaranPasienLamaActivity;
import com.nortevan.mobile.activity.ProfilUpdateActivity;
import com.nortevan.mobile.activity.RiwayatActivity;
import com.nortevan.mobile.activity.SidumasActivity;
import com.nortevan.mobile.activity.SplashScreenActivity;

import app.queue.CovidRoomFragment;
import app.queue.JadwalDokterBpjsFragment;
import app.queue.JadwalDokterEksekutifFragment;
import app.queue.JadwalOperasiPasienFragment;
import app.queue.JadwalOperasiRsFragment;
import app.queue.LabFragment;
import app.queue.MonitoringFragment;
import app.queue.NonCovidRoomFragment;
import app.queue.PharmacyDetailFragment;
import app.queue.RadiologyDetailFragment;
import app.queue.RegistrationMonitorFragment;

import l.x2_2;
import p5.o5_2;

/**
 * Runnable whose body is selected by {@code kind}; {@code target} carries the object it works on.
 */
public final class UiTask implements Runnable {
    /** Selects which task body runs. */
    public final int kind;
    /** Object the task body works on. */
    public final Object target;

    /** Creates a task of the given kind with its target. */
    public UiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Executes the task body of the selected kind. */
    @Override
    public void run() {
        // Each kind casts target to its own type, so a target of the wrong type fails with
        // ClassCastException when the task runs, not when it is built.
        switch (kind) {
            case 0: {
                // Kinds 0, 1, 3 and 6 take the activity from the holder's t field; the target
                // itself is the holder, not the activity.
                InformasiKamar2DetailActivity it = (InformasiKamar2DetailActivity) ((x2_2) this.target).t;
                // The label and the visibility swap read the same adapter count, so an empty list
                // shows "Total 0" together with the no-data layout.
                it.totalText.setText("Total " + it.adapter.a());
                if (it.adapter.a() > 0) {
                    it.llNoData.setVisibility(View.GONE);
                    it.llData.setVisibility(View.VISIBLE);
                } else {
                    it.llNoData.setVisibility(View.VISIBLE);
                    it.llData.setVisibility(View.GONE);
                }
                break;
            }

            case 1: {
                InformasiKamarDetailActivity it = (InformasiKamarDetailActivity) ((x2_2) this.target).t;
                it.totalText.setText("Total " + it.adapter.a());
                if (it.adapter.a() > 0) {
                    it.llNoData.setVisibility(View.GONE);
                    it.llData.setVisibility(View.VISIBLE);
                } else {
                    it.llNoData.setVisibility(View.VISIBLE);
                    it.llData.setVisibility(View.GONE);
                }
                break;
            }

            // Advances the banner pager, wrapping around to the first page.
            case 2: {
                MainActivity it = (MainActivity) this.target;
                int NUM_PAGES = it.items.size();
                int scrollPosition = it.bannerPager.getCurrentItem();
                scrollPosition++;
                // Wraps from the last page to the first: with three items, page 2 becomes 3, which
                // is not below 3, so page 0 is shown. With no items every tick sets page 0.
                if (scrollPosition < NUM_PAGES)
                    it.bannerPager.setCurrentItem(scrollPosition);
                else
                    it.bannerPager.setCurrentItem(0);
                it.bannerIndicator.setViewPager(it.bannerPager);
                break;
            }

            case 3: {
                PemberitahuanActivity it = (PemberitahuanActivity) ((x2_2) this.target).t;
                it.totalText.setText("Total " + it.adapter.a());
                if (it.adapter.a() > 0) {
                    it.llNoData.setVisibility(View.GONE);
                    it.llData.setVisibility(View.VISIBLE);
                } else {
                    it.llNoData.setVisibility(View.VISIBLE);
                    it.llData.setVisibility(View.GONE);
                }
                break;
            }

            case 4: {
                // Kinds 4 and 5 differ only in the refresh flag: true here, false for the profile
                // update. The flag is stored before onBackPressed starts closing the activity.
                PendaftaranPasienLamaActivity it = (PendaftaranPasienLamaActivity) ((androidx.fragment.app.k_2) this.target).t;
                it.sessionManager.setRefresh(true);
                it.onBackPressed();
                break;
            }

            case 5: {
                ProfilUpdateActivity it = (ProfilUpdateActivity) ((androidx.fragment.app.k_2) this.target).t;
                it.session.setRefresh(false);
                it.onBackPressed();
                break;
            }

            case 6: {
                RiwayatActivity it = (RiwayatActivity) ((x2_2) this.target).t;
                it.totalText.setText("Total " + it.adapter.a());
                if (it.adapter.a() > 0) {
                    it.llNoData.setVisibility(View.GONE);
                    it.llData.setVisibility(View.VISIBLE);
                } else {
                    it.llNoData.setVisibility(View.VISIBLE);
                    it.llData.setVisibility(View.GONE);
                }
                break;
            }

            case 7: {
                SidumasActivity it = (SidumasActivity) ((x2_2) this.target).t;
                // Only the scroll-to-bottom button depends on the count here; no total label is
                // updated.
                if (it.adapter.a() > 0) {
                    it.scrollBottom.setVisibility(View.VISIBLE);
                } else {
                    it.scrollBottom.setVisibility(View.GONE);
                }
                break;
            }

            // Nothing to do for this kind.
            case 8:
                break;

            case 9: {
                SidumasSocketListener listener = (SidumasSocketListener) this.target;
                // Messages load only while isFirstLoad is false, and the flag is then set. Kind 10
                // clears it on disconnect, so the next run of kind 9 loads again.
                if (!listener.activity.isFirstLoad) {
                    SidumasActivity it = listener.activity;
                    it.loadMessages();
                    it.isFirstLoad = Boolean.TRUE;
                }
                break;
            }

            case 10: {
                Log.i("SidumasActivity", "Disconnected");
                ((SidumasSocketListener) this.target).activity.isFirstLoad = Boolean.FALSE;
                break;
            }

            case 11: {
                SplashScreenActivity it = (SplashScreenActivity) this.target;
                // Finishing right after starting MainActivity keeps the splash screen off the back
                // stack.
                it.startActivity(new Intent(it.getApplicationContext(), MainActivity.class));
                it.finish();
                break;
            }

            case 12: {
                // Kinds 12, 14 and 15 reload through the static MonitoringFragment.instance, which
                // must already be set. The target only supplies the fragment whose refresh spinner
                // is stopped.
                MonitoringFragment.instance.loadQueueStatus();
                ((LabFragment) ((ActivityCallbacks) this.target).target).swipeRefreshLayout.setRefreshing(false);
                break;
            }

            case 13: {
                MonitoringFragment it = (MonitoringFragment) this.target;
                // loadQueueStatus runs on every tick once waitState is below zero. Starting at 2,
                // it first runs on the third tick (2, 1, 0, -1).
                it.waitState--; // Decrement the state on each tick
                if (it.waitState < 0) {
                    it.loadQueueStatus();
                }
                // Reposts this same task, so the ticks go on until its callbacks are removed from
                // the handler.
                it.handler.postDelayed(this, 1000); // Schedule the next run
                break;
            }

            case 14: {
                MonitoringFragment.instance.loadQueueStatus();
                ((RadiologyDetailFragment) ((MultiActionHandler) this.target).target).swipeRefresh.setRefreshing(false);
                break;
            }

            case 15: {
                MonitoringFragment.instance.loadQueueStatus();
                ((PharmacyDetailFragment) ((ActivityCallbacks) this.target).target).swipeRefresh.setRefreshing(false);
                break;
            }

            case 16: {
                RegistrationMonitorFragment it = (RegistrationMonitorFragment) this.target;
                // Kinds 16 to 22 repeat the count display for fragments, toggling emptyView and
                // recyclerView instead of the activity layouts.
                it.totalText.setText("Total " + it.adapter.a());
                if (it.adapter.a() > 0) {
                    it.emptyView.setVisibility(View.GONE);
                    it.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    it.emptyView.setVisibility(View.VISIBLE);
                    it.recyclerView.setVisibility(View.GONE);
                }
                break;
            }

            case 17: {
                CovidRoomFragment it = (CovidRoomFragment) this.target;
                it.totalText.setText("Total " + it.adapter.a());
                if (it.adapter.a() > 0) {
                    it.emptyView.setVisibility(View.GONE);
                    it.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    it.emptyView.setVisibility(View.VISIBLE);
                    it.recyclerView.setVisibility(View.GONE);
                }
                break;
            }

            case 18: {
                NonCovidRoomFragment it = (NonCovidRoomFragment) this.target;
                it.totalText.setText("Total " + it.adapter.a());
                if (it.adapter.a() > 0) {
                    it.emptyView.setVisibility(View.GONE);
                    it.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    it.emptyView.setVisibility(View.VISIBLE);
                    it.recyclerView.setVisibility(View.GONE);
                }
                break;
            }

            case 19: {
                JadwalDokterBpjsFragment it = (JadwalDokterBpjsFragment) this.target;
                it.totalText.setText("Total " + it.adapter.a());
                if (it.adapter.a() > 0) {
                    it.emptyView.setVisibility(View.GONE);
                    it.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    it.emptyView.setVisibility(View.VISIBLE);
                    it.recyclerView.setVisibility(View.GONE);
                }
                break;
            }

            case 20: {
                JadwalDokterEksekutifFragment it = (JadwalDokterEksekutifFragment) this.target;
                it.totalText.setText("Total " + it.adapter.a());
                if (it.adapter.a() > 0) {
                    it.emptyView.setVisibility(View.GONE);
                    it.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    it.emptyView.setVisibility(View.VISIBLE);
                    it.recyclerView.setVisibility(View.GONE);
                }
                break;
            }

            case 21: {
                JadwalOperasiPasienFragment it = (JadwalOperasiPasienFragment) this.target;
                it.totalText.setText("Total " + it.adapter.a());
                if (it.adapter.a() > 0) {
                    it.emptyView.setVisibility(View.GONE);
                    it.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    it.emptyView.setVisibility(View.VISIBLE);
                    it.recyclerView.setVisibility(View.GONE);
                }
                break;
            }

            case 22: {
                JadwalOperasiRsFragment it = (JadwalOperasiRsFragment) this.target;
                it.totalText.setText("Total " + it.adapter.a());
                if (it.adapter.a() > 0) {
                    it.emptyView.setVisibility(View.GONE);
                    it.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    it.emptyView.setVisibility(View.VISIBLE);
                    it.recyclerView.setVisibility(View.GONE);
                }
                break;
            }

            case 23: {
                com.onesignal.d1_2 it = (com.onesignal.d1_2) this.target;
                va.l_2 manager = (va.l_2) it.t;
                // v is checked again after the call to i, so a change to v during that call skips
                // scheduling the reconnect.
                if (manager.v) return;
                va.l_2.J.fine("attempting reconnect");
                manager.i("reconnect_attempt", manager.z.d);
                if (!manager.v) {
                    ActivityCallbacks callback = new ActivityCallbacks(17, this);
                    cb.a_2.a(new va.f_2(manager, 0, callback));
                }
                break;
            }

            case 24: {
                xa.m_2 it = (xa.m_2) ((o5_2) this.target).t;
                // A timeout that fires after Q has become CLOSED is dropped.
                if (xa.l_2.CLOSED == it.Q) return;
                it.x("ping timeout", null);
                break;
            }

            case 25: {
                xa.g_2 it = (xa.g_2) this.target;
                xa.i_2 probe = (xa.i_2) it.b;
                // Either guard aborts: a[0] already set, or the socket in d already CLOSED.
                if (probe.a[0]) {
                    return;
                }
                if (probe.d.Q == xa.l_2.CLOSED) {
                    return;
                }
                xa.m_2.T.fine("changing transport and sending upgrade packet");
                // Order matters: e[0] runs, u switches to c[0], the upgrade packet is queued on
                // c[0], and c[0] is cleared last. Clearing it earlier would pass null to these
                // calls.
                probe.e[0].run();
                xa.m_2.u(probe.d, probe.c[0]);
                za.b_2 packet = new za.b_2(null, "upgrade");
                xa.q_2 transport = probe.c[0];
                za.b_2[] packets = {packet};
                cb.a_2.a(new o5_2(transport, 15, packets));
                probe.d.i("upgrade", probe.c[0]);
                probe.c[0] = null;
                xa.m_2 socket = probe.d;
                socket.w = false;
                socket.w();
                break;
            }

            case 26: {
                ((Runnable) ((xa.e_2) this.target).b).run();
                break;
            }

            case 27: {
                xa.q_2 transport = (ya.f_2) ((k7.s_2) this.target).t_3;
                transport.w();
                break;
            }

            case 28: {
                ya.f_2 it = (ya.f_2) ((o5_2) this.target).t;
                // t is set before "drain" is passed to i, so anything reached from that call
                // already sees it true.
                it.t = true;
                it.i("drain");
                break;
            }

            // Any kind above 28 or below 0 lands here and must carry an xb.c_2 target.
            default: {
                xb.c_2 it = (xb.c_2) this.target;
                // s must be non-null and u, v and w all true; otherwise this kind does nothing.
                if (it.s != null && it.u && it.v && it.w) {
                    it.a();
                }
                break;
            }
        }
    }
}
