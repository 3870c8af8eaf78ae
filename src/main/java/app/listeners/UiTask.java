/*
 * Runs one of many small UI updates chosen by kind, each body casting target to the type that kind
 * expects, so a kind must be paired with the matching target or the cast throws
 * ClassCastException. Most list kinds write a "Total N" label and swap between an empty view and a
 * RecyclerView. Other kinds advance a banner pager, leave a screen, gate message reloads for
 * SidumasActivity through its isFirstLoad flag, or reload queue status through the static
 * MonitoringFragment.instance. Kind 13 alone reposts itself, which forms a one-second polling
 * loop. Kind 8, and any value outside 0 to 22, matches no working body and does nothing.
 */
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

import app.search.SearchTextWatcher;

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
        // target is held as Object, and its real type is checked only by the casts in run,
        // differently for each kind.
        this.kind = kind;
        this.target = target;
    }

    /** Executes the task body of the selected kind. */
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Kinds 0, 1, 3, 6 and 7 take the activity from the holder's target field; the
                // target itself is the holder, not the activity.
                InformasiKamar2DetailActivity it = (InformasiKamar2DetailActivity) ((SearchTextWatcher) this.target).target;
                // The label uses the adapter's current count, so 4 rows give "Total 4", and the
                // empty layout is shown only when that count is 0.
                it.totalText.setText("Total " + it.adapter.getItemCount());
                if (it.adapter.getItemCount() > 0) {
                    it.emptyLayout.setVisibility(View.GONE);
                    it.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    it.emptyLayout.setVisibility(View.VISIBLE);
                    it.recyclerView.setVisibility(View.GONE);
                }
                break;
            }

            case 1: {
                InformasiKamarDetailActivity it = (InformasiKamarDetailActivity) ((SearchTextWatcher) this.target).target;
                it.totalText.setText("Total " + it.adapter.getItemCount());
                if (it.adapter.getItemCount() > 0) {
                    it.emptyLayout.setVisibility(View.GONE);
                    it.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    it.emptyLayout.setVisibility(View.VISIBLE);
                    it.recyclerView.setVisibility(View.GONE);
                }
                break;
            }

            // Advances the banner pager, wrapping around to the first page.
            case 2: {
                MainActivity it = (MainActivity) this.target;
                // Worked example: with 3 banners and page 2 showing, scrollPosition becomes 3,
                // which is not below 3, so the pager returns to page 0. With an empty list, 1 is
                // not below 0, so page 0 is set as well.
                int pageCount = it.items.size();
                int scrollPosition = it.slider.getCurrentItem();
                scrollPosition++;
                if (scrollPosition < pageCount)
                    it.slider.setCurrentItem(scrollPosition);
                else
                    it.slider.setCurrentItem(0);
                // The indicator is bound to the pager again on every run, after the new page is
                // set.
                it.sliderIndicator.setViewPager(it.slider);
                break;
            }

            case 3: {
                PemberitahuanActivity it = (PemberitahuanActivity) ((SearchTextWatcher) this.target).target;
                it.totalText.setText("Total " + it.adapter.getItemCount());
                if (it.adapter.getItemCount() > 0) {
                    it.emptyLayout.setVisibility(View.GONE);
                    it.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    it.emptyLayout.setVisibility(View.VISIBLE);
                    it.recyclerView.setVisibility(View.GONE);
                }
                break;
            }

            case 4: {
                // Kinds 4 and 5 take the activity from an ApiResponseCallback holder's target.
                // This one sets the session refresh flag to true before onBackPressed leaves the
                // screen.
                PendaftaranPasienLamaActivity it = (PendaftaranPasienLamaActivity) ((ApiResponseCallback) this.target).target;
                it.sessionManager.setRefresh(true);
                it.onBackPressed();
                break;
            }

            case 5: {
                // Sets the refresh flag to false, the opposite of kind 4, and then leaves the
                // screen.
                ProfilUpdateActivity it = (ProfilUpdateActivity) ((ApiResponseCallback) this.target).target;
                it.session.setRefresh(false);
                it.onBackPressed();
                break;
            }

            case 6: {
                RiwayatActivity it = (RiwayatActivity) ((SearchTextWatcher) this.target).target;
                it.totalText.setText("Total " + it.adapter.getItemCount());
                if (it.adapter.getItemCount() > 0) {
                    it.emptyView.setVisibility(View.GONE);
                    it.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    it.emptyView.setVisibility(View.VISIBLE);
                    it.recyclerView.setVisibility(View.GONE);
                }
                break;
            }

            case 7: {
                SidumasActivity it = (SidumasActivity) ((SearchTextWatcher) this.target).target;
                // Unlike the other list kinds, this one writes no total and has no empty layout to
                // toggle; only the list's visibility follows the count.
                if (it.ticketAdapter.getItemCount() > 0) {
                    it.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    it.recyclerView.setVisibility(View.GONE);
                }
                break;
            }

            // Nothing to do for this kind.
            case 8:
                break;

            case 9: {
                SidumasEventListener listener = (SidumasEventListener) this.target;
                // isFirstLoad works as a gate. Messages load only while it is false, and it is set
                // TRUE right after, so repeated runs of kind 9 load once until kind 10 clears the
                // flag.
                if (!listener.activity.isFirstLoad) {
                    SidumasActivity it = listener.activity;
                    it.loadMessages();
                    it.isFirstLoad = Boolean.TRUE;
                }
                break;
            }

            case 10: {
                // Resetting the flag to FALSE below lets the next kind 9 run reload the messages.
                Log.i("SidumasActivity", "Disconnected");
                ((SidumasEventListener) this.target).activity.isFirstLoad = Boolean.FALSE;
                break;
            }

            case 11: {
                SplashScreenActivity it = (SplashScreenActivity) this.target;
                // finish follows startActivity so the splash screen leaves the back stack and Back
                // does not return to it.
                it.startActivity(new Intent(it.getApplicationContext(), MainActivity.class));
                it.finish();
                break;
            }

            case 12: {
                // Kinds 12, 14 and 15 reload through the static MonitoringFragment.instance, so
                // that field must be set when they run. Each then stops the refresh indicator of a
                // fragment reached through its holder's target: LabFragment through
                // ActivityCallbacks, RadiologyDetailFragment through MultiActionHandler and
                // PharmacyDetailFragment through ActivityCallbacks.
                MonitoringFragment.instance.loadQueueStatus();
                ((LabFragment) ((ActivityCallbacks) this.target).target).swipeRefreshLayout.setRefreshing(false);
                break;
            }

            case 13: {
                MonitoringFragment it = (MonitoringFragment) this.target;
                it.waitState--; // Decrement the state on each tick
                // Worked example: starting from waitState 2, the first two ticks leave it at 1 and
                // 0 with no load, and the third reaches -1 and calls loadQueueStatus. This body
                // never raises waitState again.
                if (it.waitState < 0) {
                    it.loadQueueStatus();
                }
                // The task reposts itself whether or not a load happened, so it keeps ticking
                // about once a second for as long as the handler holds it.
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
                // Kinds 16 to 22 receive the fragment itself as target rather than a holder. Each
                // writes "Total N" and shows emptyView only when N is 0.
                RegistrationMonitorFragment it = (RegistrationMonitorFragment) this.target;
                it.totalText.setText("Total " + it.adapter.getItemCount());
                if (it.adapter.getItemCount() > 0) {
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
                it.totalText.setText("Total " + it.adapter.getItemCount());
                if (it.adapter.getItemCount() > 0) {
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
                it.totalText.setText("Total " + it.adapter.getItemCount());
                if (it.adapter.getItemCount() > 0) {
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
                it.totalText.setText("Total " + it.adapter.getItemCount());
                if (it.adapter.getItemCount() > 0) {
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
                it.totalText.setText("Total " + it.adapter.getItemCount());
                if (it.adapter.getItemCount() > 0) {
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
                it.totalText.setText("Total " + it.adapter.getItemCount());
                if (it.adapter.getItemCount() > 0) {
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
                it.totalText.setText("Total " + it.adapter.getItemCount());
                if (it.adapter.getItemCount() > 0) {
                    it.emptyView.setVisibility(View.GONE);
                    it.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    it.emptyView.setVisibility(View.VISIBLE);
                    it.recyclerView.setVisibility(View.GONE);
                }
                break;
            }

        }
    }
}
