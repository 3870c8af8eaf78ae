/*
 * Drives the information screens (doctor and surgery schedules, bed counts, visit history,
 * announcements) against the test server through their real views, checking the "Total N" label,
 * the list or empty view and the screens each row opens. Helpers stand in for user gestures:
 * idling the looper before a spinner pick, laying a list out before clicking a row, and calling
 * the refresh listener directly. `serverAt` changes static client state shared by every screen, so
 * `backToServer` resets it after each test. `bars` scans the view tree for snackbar texts, which
 * lets a test read the error codes shown for failed requests.
 */
package com.nortevan.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortevan.mobile.activity.InformasiKamar2Activity;
import com.nortevan.mobile.activity.InformasiKamar2DetailActivity;
import com.nortevan.mobile.activity.InformasiKamarActivity;
import com.nortevan.mobile.activity.InformasiKamarDetailActivity;
import com.nortevan.mobile.activity.JadwalDokterActivity;
import com.nortevan.mobile.activity.JadwalOperasiActivity;
import com.nortevan.mobile.activity.PemberitahuanActivity;
import com.nortevan.mobile.activity.PemberitahuanDetailActivity;
import com.nortevan.mobile.activity.RiwayatActivity;
import com.nortevan.mobile.activity.ProfilDokterActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import app.net.ApiClient;
import app.queue.CovidRoomFragment;
import app.queue.JadwalDokterBpjsFragment;
import app.queue.NonCovidRoomFragment;
import app.queue.JadwalDokterEksekutifFragment;
import app.queue.JadwalOperasiPasienFragment;
import app.queue.JadwalOperasiRsFragment;

/** Doctor and surgery schedules, beds, visit history, announcements. */
public class InfoJobsTest extends AppTestBase {

    /** Picks a spinner entry as a user does, once the spinner has been laid out with its new list. */
    private static void choose(android.widget.Spinner spinner, int position) {
        // Advances the main looper's clock by 100 ms and runs the tasks due in that time, so the
        // selection lands after pending adapter and layout work rather than being overwritten by
        // it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        spinner.setSelection(position);
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the activity's layout.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Lays the list out and clicks its row. */
    static void clickRow(RecyclerView list, int row) {
        // Without a layout pass, findViewHolderForAdapterPosition returns null. An exact 1000 x
        // 4000 px box makes the list bind every row that fits, so a row below that height would
        // still give null and fail with NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /** Pulls to refresh: runs the listener the screen registered. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // Reads SwipeRefreshLayout's private listener field and calls it directly, which skips the
        // gesture and the spinner animation. The screen's own listener must therefore set the
        // refreshing state itself; the doctor test checks this right after the pull.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    /** Points the app at another address (a new client is built on next use). */
    static void serverAt(String url) throws Exception {
        // BASE_URL is static, and clearing the cached `instance` forces the next use to build a
        // client with the new address. This state outlives the test, so it must be restored
        // afterwards.
        ApiClient.BASE_URL = url;
        java.lang.reflect.Field f = ApiClient.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** An address where nothing listens. */
    static String noServer() throws Exception {
        // Binding port 0 makes the system pick a free port; try-with-resources closes the socket
        // before the address is used, so connections to it are refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /**
     * Runs after every test so that a changed address never leaks into the next test in the same
     * JVM.
     */
    @After
    public void backToServer() throws Exception {
        serverAt(System.getProperty("api.base.url"));
    }

    /** The texts of the top snackbars the screen shows. */
    static java.util.List<String> bars(Activity a) {
        // Walks the whole window from the decor view depth-first, so the texts come in tree order
        // and several bars can be reported at once.
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, java.util.List<String> out) {
        // Any view carrying the snackbar text id counts, whichever snackbar holds it; children are
        // visited after their parent.
        if (v.getId() == R.id.snackbar_text) out.add(text(v));
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void doctorScheduleTabsSearchRefreshAndProfile() throws Exception {
        signIn("budi", "rahasia1");
        JadwalDokterActivity a = start(JadwalDokterActivity.class, new Intent());
        JadwalDokterBpjsFragment bpjs = JadwalDokterBpjsFragment.instance;
        // The BPJS tab loads on start and shows all three doctors from the server before any
        // search.
        waitFor(() -> text(bpjs.totalText).equals("Total 3"));
        assertEquals(View.VISIBLE, bpjs.recyclerView.getVisibility());

        // Opening search shows the toolbar; typing filters the current tab, and "maya" leaves one
        // doctor.
        a.searchButton.performClick();
        assertEquals(View.VISIBLE, a.searchToolbar.getVisibility());
        a.searchInput.setText("maya");
        waitFor(() -> text(bpjs.totalText).equals("Total 1"));
        clickRow(bpjs.recyclerView, 0);
        // The row click starts the profile screen; its intent is taken from the schedule
        // activity's shadow and replayed so the profile's fields can be read.
        Intent next = shadowOf(a).getNextStartedActivity();
        ProfilDokterActivity profile = start(ProfilDokterActivity.class, next);
        assertEquals("dr. Maya Lestari, Sp.A", text(profile, R.id.nama_dokter));
        assertEquals("POLI ANAK", text(profile, R.id.nama_poli));
        // The field holds a start and an end time on separate lines.
        assertEquals("09:00\n12:00", text(profile, R.id.minggu));

        a.searchInput.setText("");
        waitFor(() -> text(bpjs.totalText).equals("Total 3"));
        // The refreshing flag is checked before any wait, so the listener must turn it on
        // synchronously; the test then waits for the reload to clear it.
        pull(bpjs.refreshLayout);
        assertTrue(bpjs.refreshLayout.isRefreshing());
        waitFor(() -> !bpjs.refreshLayout.isRefreshing());
        assertEquals("Total 3", text(bpjs.totalText));

        a.tabLayout.getTabAt(1).select();
        JadwalDokterEksekutifFragment eks = JadwalDokterEksekutifFragment.instance;
        // The executive fragment's instance is read only after its tab is selected.
        waitFor(() -> eks != null && text(eks.totalText).equals("Total 3"));
        a.searchButton.performClick();
        a.searchInput.setText("hendra");
        waitFor(() -> text(eks.totalText).equals("Total 1"));
        // A tab change empties the search: the page left shows all its rows again.
        a.tabLayout.getTabAt(0).select();
        // After returning to tab 0, the executive page's total goes back from 1 to 3 because the
        // tab change cleared "hendra".
        waitFor(() -> text(eks.totalText).equals("Total 3"));
    }

    /** Picks a date in the date dialog that the field opens. */
    static void pickDate(EditText field, LocalDate date) {
        // The click opens the DatePickerDialog, and the newest dialog is taken to be it. Month
        // values are zero-based, so a LocalDate in March (month 3) is passed as 2. The positive
        // button fires the field's date listener.
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void surgerySchedulePatientAndHospitalRange() throws Exception {
        signIn("budi", "rahasia1");
        JadwalOperasiActivity a = start(JadwalOperasiActivity.class, new Intent());
        JadwalOperasiPasienFragment patient = JadwalOperasiPasienFragment.instance;
        // Three spinner entries; positions 1 and 2 are patients, as the history test shows for
        // position 1.
        waitFor(() -> patient.patientSpinner.getCount() == 3);
        choose(patient.patientSpinner, 1);
        waitFor(() -> text(patient.totalText).equals("Total 1"));
        // The row is clicked before its texts are read, so the check covers the row as shown after
        // a click.
        clickRow(patient.recyclerView, 0);
        assertTrue(texts(patient.recyclerView).containsAll(java.util.List.of("OP0001", "Appendektomi")));
        a.searchButton.performClick();
        a.searchInput.setText("mata");
        // "mata" matches none of this patient's operations, and clearing the search restores the
        // single row.
        waitFor(() -> text(patient.totalText).equals("Total 0"));
        a.searchInput.setText("");
        waitFor(() -> text(patient.totalText).equals("Total 1"));

        a.tabLayout.getTabAt(1).select();
        JadwalOperasiRsFragment rs = JadwalOperasiRsFragment.instance;
        // The tab opens on today's operations.
        waitFor(() -> text(rs.totalText).equals("Total 1"));
        // Moving the end date five days ahead widens the range from today's one operation to two.
        pickDate(rs.endDateInput, LocalDate.now().plusDays(5));
        waitFor(() -> text(rs.totalText).equals("Total 2"));
        a.searchButton.performClick();
        a.searchInput.setText("mata");
        waitFor(() -> text(rs.totalText).equals("Total 1"));
        // A new range with the search still open shows only that range's rows that match.
        pickDate(rs.startDateInput, LocalDate.now().plusDays(1));
        waitFor(() -> text(rs.totalText).equals("Total 0"));
    }

    @Test
    public void bedInformationTabsSearchAndDetail() throws Exception {
        signIn("budi", "rahasia1");
        InformasiKamarActivity a = start(InformasiKamarActivity.class, new Intent());
        NonCovidRoomFragment nonCovid = NonCovidRoomFragment.instance;
        CovidRoomFragment covid = CovidRoomFragment.instance;
        // Both room fragments exist as soon as the activity starts, so both totals load without
        // selecting a tab.
        waitFor(() -> text(nonCovid.totalText).equals("Total 2") && text(covid.totalText).equals("Total 1"));
        a.searchButton.performClick();
        a.searchInput.setText("kelas iii");
        waitFor(() -> text(nonCovid.totalText).equals("Total 1"));
        // Checks the arithmetic of the counts: 36 beds minus 29 used leaves the 7 shown under the
        // class name.
        clickRow(nonCovid.recyclerView, 0);
        // Beds, then used beds; the remaining count stands under the class name.
        assertEquals(java.util.List.of("KELAS III\n7", "36", "29"), texts(nonCovid.recyclerView).subList(0, 3));

        // Clicking the class row starts the room detail; its title carries the chosen class name.
        InformasiKamar2DetailActivity detail = start(InformasiKamar2DetailActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("Informasi Tempat Tidur KELAS III", text(detail.titleText));
        waitFor(() -> text(detail.totalText).equals("Total 2"));
        clickRow(detail.recyclerView, 0);
        // Each room shows its beds, the used ones, then the remaining ones.
        assertEquals(java.util.List.of("MAWAR", "20", "20", "0", "ANGGREK", "16", "9", "7"), texts(detail.recyclerView));
        // The detail screen has its own search field. No match hides the list and shows the empty
        // layout.
        detail.searchInput.setText("vip");
        waitFor(() -> text(detail.totalText).equals("Total 0"));
        assertEquals(View.VISIBLE, detail.emptyLayout.getVisibility());
        assertEquals(View.GONE, detail.recyclerView.getVisibility());

        // The activity search now applies to the covid tab, whose single row does not match
        // "kelas".
        a.tabLayout.getTabAt(1).select();
        a.searchButton.performClick();
        a.searchInput.setText("kelas");
        waitFor(() -> text(covid.totalText).equals("Total 0"));
        assertEquals(View.VISIBLE, covid.emptyView.getVisibility());
    }

    @Test
    public void bedScreensWithoutStarterOpenByIntent() throws Exception {
        signIn("budi", "rahasia1");
        // The class list opens from an empty intent, so it needs no extras from a starting screen.
        InformasiKamar2Activity classes = start(InformasiKamar2Activity.class, new Intent());
        waitFor(() -> text(classes.totalText).equals("Total 3"));
        classes.searchField.setText("isolasi");
        waitFor(() -> text(classes.totalText).equals("Total 1"));

        InformasiKamarDetailActivity rooms = start(InformasiKamarDetailActivity.class,
                new Intent().putExtra("type", "noncovid"));
        assertEquals("Informasi Kamar Non Covid", text(rooms.titleText));
        waitFor(() -> text(rooms.totalText).equals("Total 3"));
        rooms.searchInput.setText("mawar");
        waitFor(() -> text(rooms.totalText).equals("Total 1"));
        clickRow(rooms.recyclerView, 0);
        // Beds, used beds, remaining beds.
        assertEquals(java.util.List.of("MAWAR", "20", "20", "0"), texts(rooms.recyclerView).subList(0, 4));
    }

    @Test
    public void visitHistoryOfFamilyMemberWithSearch() throws Exception {
        signIn("budi", "rahasia1");
        RiwayatActivity a = start(RiwayatActivity.class, new Intent());
        waitFor(() -> a.patientSpinner.getCount() == 3);
        // Patient entries read as the record number, " - ", then the name.
        assertEquals("00012345 - BUDI SANTOSO", a.patientSpinner.getItemAtPosition(1).toString());
        choose(a.patientSpinner, 1);
        // The expected total is taken from the adapter once loading ends, so this test does not
        // depend on how many visits the server holds.
        waitFor(() -> !a.refreshLayout.isRefreshing() && a.adapter.getItemCount() > 0);
        String total = "Total " + a.adapter.getItemCount();
        assertEquals(total, text(a.totalText));
        clickRow(a.recyclerView, 0);
        assertTrue(texts(a.recyclerView).contains("dr. Andi Wijaya"));

        a.searchButton.performClick();
        a.searchInput.setText("anak");
        waitFor(() -> text(a.totalText).equals("Total 0"));
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
        a.searchInput.setText("");
        waitFor(() -> text(a.totalText).equals(total));
        // "dalam" matches every visit of this patient, so the total stays unchanged.
        a.searchInput.setText("dalam");
        waitFor(() -> text(a.totalText).equals(total));
        // Another patient with the search still open: that patient's visits that match.
        a.searchInput.setText("anak");
        waitFor(() -> text(a.totalText).equals("Total 0"));
        // The search text "anak" stays in the box, so a nonzero total means the new patient's
        // visits are filtered by it as well.
        choose(a.patientSpinner, 2);
        waitFor(() -> !text(a.totalText).equals("Total 0"));
        clickRow(a.recyclerView, 0);
        assertTrue(texts(a.recyclerView).contains("POLI ANAK"));
    }

    @Test
    public void announcementsSearchAndHtmlDetail() throws Exception {
        signIn("budi", "rahasia1");
        PemberitahuanActivity a = start(PemberitahuanActivity.class, new Intent());
        waitFor(() -> text(a.totalText).equals("Total 2"));
        a.searchButton.performClick();
        a.searchInput.setText("online");
        waitFor(() -> text(a.totalText).equals("Total 1"));
        clickRow(a.recyclerView, 0);
        assertEquals("Pendaftaran Online", texts(a.recyclerView).get(0));

        // Here the detail intent is read from the application's shadow rather than from the list
        // activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PemberitahuanDetailActivity detail = start(PemberitahuanDetailActivity.class, next);
        assertEquals("PENDAFTARAN ONLINE", text(detail.nameText));
        // Only the time is fixed; any date text may come before " 08:00".
        assertTrue(text(detail.dateText).matches(".+ 08:00"));
        // The content is rendered from HTML, and the whitespace around the paragraph is trimmed
        // before comparing.
        assertEquals("Pendaftaran online paling lambat H-1.", text(detail.contentView).trim());
    }

    @Test
    public void emptyListsFromServerShowTheEmptyView() throws Exception {
        signIn("budi", "rahasia1");
        start(JadwalOperasiActivity.class, new Intent());
        JadwalOperasiPasienFragment patient = JadwalOperasiPasienFragment.instance;
        waitFor(() -> patient.patientSpinner.getCount() == 3);
        // The second patient has no operations, so the total reads 0, the empty view shows and the
        // list is gone.
        choose(patient.patientSpinner, 2);
        waitFor(() -> text(patient.totalText).equals("Total 0") && patient.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, patient.recyclerView.getVisibility());

        InformasiKamarDetailActivity rooms = start(InformasiKamarDetailActivity.class, new Intent().putExtra("type", "vip"));
        waitFor(() -> text(rooms.totalText).equals("Total 0") && rooms.emptyLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void serverErrorAndNoServerShowTheRedBar() throws Exception {
        signIn("budi", "rahasia1");
        // Appending "gone/" to the base path makes the server answer 404. The screen shows that
        // code in a bar and keeps a zero total with the empty layout.
        serverAt(System.getProperty("api.base.url") + "gone/");
        PemberitahuanActivity notes = start(PemberitahuanActivity.class, new Intent());
        waitFor(() -> bars(notes).contains("404"));
        assertEquals("Total 0", text(notes.totalText));
        assertEquals(View.VISIBLE, notes.emptyLayout.getVisibility());

        // With nothing listening, the doctor schedule shows "503" in a bar, shows its empty view
        // and must still switch off the refresh indicator.
        serverAt(noServer());
        start(JadwalDokterActivity.class, new Intent());
        JadwalDokterBpjsFragment bpjs = JadwalDokterBpjsFragment.instance;
        waitFor(() -> bars(bpjs.requireActivity()).contains("503"));
        assertEquals("Total 0", text(bpjs.totalText));
        assertEquals(View.VISIBLE, bpjs.emptyView.getVisibility());
        assertTrue(!bpjs.refreshLayout.isRefreshing());
    }
}
