/*
 * Routes every text change of the registered field to the matching screen action, chosen by kind.
 * List searches call the adapter's filter with this watcher as listener, so onFilterComplete later
 * redraws the total from the adapter's item count. The tabbed screens (kinds 7, 12, 14 and 15) go
 * to searchPages, which gives each page's filter its own listener. Form kinds only clear an error
 * or, for the two registration date fields, reload the doctors. The kind must match the type of
 * target, or the cast in either callback throws.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import app.listeners.ApiResponseCallback;
import androidx.viewpager.widget.ViewPager;

import com.nortevan.mobile.activity.AnggotaKeluargaActivity;
import com.nortevan.mobile.activity.AntrianAntrianActivity;
import com.nortevan.mobile.activity.AntrianDaftarBpjsActivity;
import com.nortevan.mobile.activity.AntrianDaftarUmumActivity;
import com.nortevan.mobile.activity.AntrianJadwalKontrolActivity;
import com.nortevan.mobile.activity.AntrianMonitoringActivity;
import com.nortevan.mobile.activity.AuthForgotPasswordActivity;
import com.nortevan.mobile.activity.AuthVerifyPasswordActivity;
import com.nortevan.mobile.activity.InformasiKamar2Activity;
import com.nortevan.mobile.activity.InformasiKamar2DetailActivity;
import com.nortevan.mobile.activity.InformasiKamarActivity;
import com.nortevan.mobile.activity.InformasiKamarDetailActivity;
import com.nortevan.mobile.activity.JadwalDokterActivity;
import com.nortevan.mobile.activity.JadwalOperasiActivity;
import com.nortevan.mobile.activity.PemberitahuanActivity;
import com.nortevan.mobile.activity.RiwayatActivity;
import com.nortevan.mobile.activity.SidumasActivity;
import com.nortevan.mobile.activity.WbsActivity;

import app.listeners.UiTask;
import app.queue.CovidRoomFragment;
import app.queue.JadwalDokterBpjsFragment;
import app.queue.JadwalDokterEksekutifFragment;
import app.queue.JadwalOperasiPasienFragment;
import app.queue.JadwalOperasiRsFragment;
import app.queue.NonCovidRoomFragment;
import app.queue.PharmacyMonitorFragment;
import app.queue.RegistrationMonitorFragment;

/**
 * One TextWatcher for the screens' text fields; kind selects the field and target holds the screen.
 * Search fields run the list adapter's filter and, once it has published, show the new
 * "Total N" and the list or the empty view (through UiTask where it has a kind for the screen).
 * On tabbed screens a query goes to the page shown and an emptied search to every page. The
 * form fields clear their error once they hold text; a registration date reloads the doctors
 * for that day.
 */
public class SearchTextWatcher implements TextWatcher, Filter.FilterListener {
    public final Object target;
    public final int kind;

    public SearchTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Only the finished text matters, so the two earlier callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each change starts a new filter pass; an Android Filter drops earlier requests that have
        // not yet run, so fast typing ends with the last text.
        String text = s.toString();
        switch (kind) {
            case 2:
                ((AnggotaKeluargaActivity) target).adapter.getFilter().filter(text, this);
                break;
            case 3:
                ((AntrianAntrianActivity) target).adapter.getFilter().filter(text, this);
                break;
            case 4: {
                AntrianDaftarBpjsActivity activity = (AntrianDaftarBpjsActivity) target;
                // An emptied date field neither clears the error nor reloads the doctors; any
                // non-empty text does both, once per change.
                if (!text.isEmpty()) {
                    activity.tanggalDaftarLayout.setError(null);
                    activity.loadDokter();
                }
                break;
            }
            case 5: {
                AntrianDaftarUmumActivity activity = (AntrianDaftarUmumActivity) target;
                if (!text.isEmpty()) {
                    activity.tanggalDaftarLayout.setError(null);
                    activity.loadDokter();
                }
                break;
            }
            case 6:
                ((AntrianJadwalKontrolActivity) target).adapter.getFilter().filter(text, this);
                break;
            case 7:
                // The query goes to the pages; onFilterComplete has no branch for this kind.
                searchPages(((AntrianMonitoringActivity) target).viewPager, text);
                break;
            case 8:
                // Only a non-empty field clears the error; emptying it again does not set the
                // error back.
                if (!text.isEmpty()) ((AuthForgotPasswordActivity) target).emailLayout.setError(null);
                break;
            case 9:
                if (!text.isEmpty()) ((AuthVerifyPasswordActivity) target).otpLayout.setError(null);
                break;
            case 10:
                ((InformasiKamar2Activity) target).adapter.getFilter().filter(text, this);
                break;
            case 11:
                ((InformasiKamar2DetailActivity) target).adapter.getFilter().filter(text, this);
                break;
            case 12:
                searchPages(((InformasiKamarActivity) target).viewPager, text);
                break;
            case 13:
                ((InformasiKamarDetailActivity) target).adapter.getFilter().filter(text, this);
                break;
            case 14:
                searchPages(((JadwalDokterActivity) target).viewPager, text);
                break;
            case 15:
                searchPages(((JadwalOperasiActivity) target).viewPager, text);
                break;
            case 16:
                ((PemberitahuanActivity) target).adapter.getFilter().filter(text, this);
                break;
            case 17:
                ((RiwayatActivity) target).adapter.getFilter().filter(text, this);
                break;
            case 18:
                ((SidumasActivity) target).ticketAdapter.getFilter().filter(text, this);
                break;
            // Any kind not listed, 19 or above included, is taken as the WBS description field.
            default:
                if (!text.isEmpty()) ((WbsActivity) target).descriptionInputLayout.setError(null);
                break;
        }
    }

    /** Runs on the main thread once the filter has published its result to the adapter. */
    @Override
    public void onFilterComplete(int count) {
        // The count argument is not read; the total comes from the adapter's getItemCount, which
        // already reflects the published result.
        switch (kind) {
            case 2: {
                // For these four screens the total is redrawn here through
                // ApiResponseCallback.showTotal, with the screen's own total text, list and empty
                // view.
                AnggotaKeluargaActivity activity = (AnggotaKeluargaActivity) target;
                ApiResponseCallback.showTotal(activity.adapter.getItemCount(), activity.totalText, activity.recyclerView, activity.emptyView);
                break;
            }
            case 3: {
                AntrianAntrianActivity activity = (AntrianAntrianActivity) target;
                ApiResponseCallback.showTotal(activity.adapter.getItemCount(), activity.totalText, activity.recyclerView, activity.emptyView);
                break;
            }
            case 6: {
                AntrianJadwalKontrolActivity activity = (AntrianJadwalKontrolActivity) target;
                ApiResponseCallback.showTotal(activity.adapter.getItemCount(), activity.totalText, activity.recyclerView, activity.emptyView);
                break;
            }
            case 10: {
                InformasiKamar2Activity activity = (InformasiKamar2Activity) target;
                ApiResponseCallback.showTotal(activity.adapter.getItemCount(), activity.totalText, activity.recyclerView, activity.emptyView);
                break;
            }
            case 11:
                // The remaining list screens are redrawn by UiTask, each with its own kind number
                // and with this watcher as target, through which UiTask reaches the screen.
                new UiTask(0, this).run();
                break;
            case 13:
                new UiTask(1, this).run();
                break;
            case 16:
                new UiTask(3, this).run();
                break;
            case 17:
                new UiTask(6, this).run();
                break;
            case 18:
                new UiTask(7, this).run();
                break;
            // Form kinds and tabbed kinds never filter with this listener, so they need no redraw.
            default:
                break;
        }
    }

    /**
     * A tabbed screen's search: a query filters the page shown; an emptied search (closed, or
     * cleared by a tab change) shows every page whole again. Each page then shows its own total.
     */
    static void searchPages(ViewPager viewPager, String text) {
        // The pager's adapter must be a FragmentPagerAdapter; getItem is asked for every position,
        // whether it is shown or not.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) viewPager.getAdapter();
        for (int i = 0; i < pages.getCount(); i++) {
            Fragment page = pages.getItem(i);
            // A page whose adapter is still null, because it has no view yet, is skipped and stays
            // as it was.
            Filterable adapter = adapter(page);
            // For example, with two pages and page 1 shown, "ab" filters only page 1 and leaves
            // page 0 as it was, while "" restores both.
            if (adapter != null && (text.isEmpty() || i == viewPager.getCurrentItem())) {
                // Each page gets its own lambda listener, so its total is redrawn from that page's
                // adapter and not through the watcher.
                adapter.getFilter().filter(text, count -> showPageTotal(page));
            }
        }
    }

    /** A page's list adapter; null until the page has made its view. */
    static Filterable adapter(Fragment page) {
        // The checks run in order, and a page of none of the first seven types is cast to
        // JadwalOperasiRsFragment, so the pager must hold only these eight types.
        if (page instanceof RegistrationMonitorFragment) return ((RegistrationMonitorFragment) page).adapter;
        if (page instanceof PharmacyMonitorFragment) return ((PharmacyMonitorFragment) page).adapter;
        if (page instanceof CovidRoomFragment) return ((CovidRoomFragment) page).adapter;
        if (page instanceof NonCovidRoomFragment) return ((NonCovidRoomFragment) page).adapter;
        if (page instanceof JadwalDokterBpjsFragment) return ((JadwalDokterBpjsFragment) page).adapter;
        if (page instanceof JadwalDokterEksekutifFragment) return ((JadwalDokterEksekutifFragment) page).adapter;
        if (page instanceof JadwalOperasiPasienFragment) return ((JadwalOperasiPasienFragment) page).adapter;
        return ((JadwalOperasiRsFragment) page).adapter;
    }

    /** "Total N" and the list or the empty view of a page once its filter has published. */
    static void showPageTotal(Fragment page) {
        // The pharmacy page is redrawn directly; every other page goes to UiTask with a kind taken
        // from its type.
        if (page instanceof PharmacyMonitorFragment) {
            PharmacyMonitorFragment fragment = (PharmacyMonitorFragment) page;
            ApiResponseCallback.showTotal(fragment.adapter.getItemCount(), fragment.totalText, fragment.recyclerView, fragment.emptyView);
        } else {
            // RegistrationMonitorFragment maps to 16, CovidRoomFragment to 17,
            // NonCovidRoomFragment to 18, JadwalDokterBpjsFragment to 19,
            // JadwalDokterEksekutifFragment to 20 and JadwalOperasiPasienFragment to 21. Any other
            // page, such as JadwalOperasiRsFragment, gets 22.
            new UiTask(page instanceof RegistrationMonitorFragment ? 16 : page instanceof CovidRoomFragment ? 17
                    : page instanceof NonCovidRoomFragment ? 18 : page instanceof JadwalDokterBpjsFragment ? 19
                    : page instanceof JadwalDokterEksekutifFragment ? 20 : page instanceof JadwalOperasiPasienFragment ? 21 : 22,
                    page).run();
        }
    }
}
