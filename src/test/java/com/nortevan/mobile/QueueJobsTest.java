/*
 * Drives the queue screens under Robolectric the way a user would, against the server whose
 * address comes from the api.base.url system property, and checks what each screen shows. Small
 * helpers turn user gestures into calls: next collects the screen a tap started, rows lays out a
 * list and returns its texts, refresh fires a pull-to-refresh, select and pickDate make choices
 * and let the main looper deliver them. ticket books a visit straight through the API, so a test
 * can set up server data before opening a screen. Tests share the server's data, the session
 * written by signIn, the ApiClient singleton and the fragments' static instance fields, so each
 * test signs in before starting any screen.
 */
package com.nortevan.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kyanogen.signatureview.SignatureView;
import com.nortevan.mobile.activity.AntrianActivity;
import com.nortevan.mobile.activity.AntrianAntrianActivity;
import com.nortevan.mobile.activity.AntrianCekKuotaActivity;
import com.nortevan.mobile.activity.AntrianDaftarBpjsActivity;
import com.nortevan.mobile.activity.AntrianDaftarUmumActivity;
import com.nortevan.mobile.activity.AntrianDetailActivity;
import com.nortevan.mobile.activity.AntrianJadwalKontrolActivity;
import com.nortevan.mobile.activity.AntrianMonitoringActivity;
import com.nortevan.mobile.activity.LabHasil2Activity;
import com.nortevan.mobile.activity.LabHasilActivity;
import com.nortevan.mobile.activity.PendaftaranPasienLamaActivity;
import com.nortevan.mobile.activity.RadHasil2Activity;
import com.nortevan.mobile.activity.RadHasilActivity;
import com.nortevan.mobile.model.AntrianCekKuotaResponseItem;
import com.nortevan.mobile.model.AntrianDaftar;
import com.nortevan.mobile.model.AntrianListResponseItem;
import com.nortevan.mobile.model.AuthLoginRegister;
import com.nortevan.mobile.model.PasienLama;

import app.net.ApiClient;
import app.queue.LabFragment;
import app.queue.MonitoringFragment;
import app.queue.PharmacyDetailFragment;
import app.queue.PharmacyMonitorFragment;
import app.queue.RadiologyDetailFragment;
import app.queue.RegistrationMonitorFragment;
import app.queue.RegistrationProofFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The queue (antrian) jobs, run as a user runs them against the stand-in server. */
public class QueueJobsTest extends AppTestBase {

    /** The text of the newest top snackbar on the screen, or null. */



    static Intent next(Activity a) {
        // Robolectric hands out each started intent once, so a second call for the same tap
        // returns null. The activity's own record is checked first, then the application's, so
        // starts made through either context are found; null means the tap started nothing.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lays out and shows every row of a list. */
    static List<String> rows(RecyclerView rv) {
        // A RecyclerView creates and binds no rows until it is measured and laid out. Measuring
        // 1080 pixels wide, exactly, and up to 20000 pixels high lets every row of the test data
        // be bound at once, so findViewHolderForAdapterPosition in openRow finds a holder and
        // texts sees every row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        return texts(rv);
    }

    /** A user's pull-to-refresh. */
    static void refresh(SwipeRefreshLayout layout) throws Exception {
        // The listener sits in a private field and is read by reflection. Calling
        // setRefreshing(true) shows the spinner without notifying the listener, so calling
        // onRefresh directly is what starts the reload a real swipe would. A layout with no
        // listener set makes this throw a NullPointerException.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    /** A user's choice in a drop-down. */
    static void select(android.widget.Spinner s, int pos) {
        s.setSelection(pos);
        // The selection callback is queued on the main looper, so without idling it the listener
        // would not run and the screen would not load what depends on the choice.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a day in the date dialog the field opens; returns the dialog's lowest allowed day. */
    static long pickDate(View field, LocalDate day) {
        field.performClick();
        // The cast fails with a ClassCastException if the field opens any other kind of dialog.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Read before the new date is set, so the caller gets the lower bound the screen
        // configured when it opened the dialog.
        long min = d.getDatePicker().getMinDate();
        // DatePicker months run from 0 while LocalDate months run from 1, so March, month 3, goes
        // in as 2.
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // Pressing the positive button fires the dialog's date-set listener, which writes the day
        // into the field and starts the doctor reload.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The new day reloads the doctors: let that answer come before the next choice, as a user
        // waits for the loading dialog to close.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return min;
    }

    /** The first day from today + days that is not a Sunday. */
    static LocalDate weekday(int days) {
        // For example, if today plus 50 days falls on a Sunday, the Monday after it is returned.
        // One extra day is enough, so a Sunday is never returned.
        LocalDate d = LocalDate.now().plusDays(days);
        return d.getDayOfWeek() == DayOfWeek.SUNDAY ? d.plusDays(1) : d;
    }

    static com.nortevan.mobile.model.AuthLoginResponseItem user() {
        // A new SessionManager is built on every call and reads the user that signIn stored.
        return new com.nortevan.mobile.helper.SessionManager(RuntimeEnvironment.getApplication()).getUser();
    }

    /** Takes a ticket through the API as the signed-in user, as the registration screens send it. */
    static String ticket(String norm, LocalDate day, String poli, String doctor, String eksekutif) throws Exception {
        // The request body carries the fields the registration screens fill in: patient number,
        // exam date, poli code, doctor code and the executive flag.
        AntrianDaftar b = new AntrianDaftar();
        b.setNorm(norm);
        // LocalDate.toString gives the ISO form yyyy-MM-dd.
        b.setTanggalperiksa(day.toString());
        b.setKodepoli(poli);
        b.setKodedokter(doctor);
        b.setEksekutif(eksekutif);
        b.setInstansi("U01");
        // The call runs synchronously on the test thread and returns the metadata message, for
        // example "Pendaftaran berhasil, nomor antrean Anda A7". An error response has a null
        // body, so a refused ticket makes this throw a NullPointerException rather than return.
        return ApiClient.getInstance().getService().takeQueueTicket(user().getUser().getUsername(), user().getToken(), b)
                .execute().body().getMetadata().getMessage();
    }


    /** General/executive registration: patient, date, jenis, insurer, referral origin, poli, doctor, ticket. */
    @Test
    public void generalRegistration() throws Exception {
        signIn("budi", "rahasia1");
        AntrianDaftarUmumActivity a = start(AntrianDaftarUmumActivity.class, new Intent());
        // Each spinner fills from its own server answer. Waiting on all four counts makes sure
        // every list has arrived before anything is chosen, since an early choice would be
        // replaced when a late answer refills its spinner.
        waitFor(() -> a.pasienSpinner.getCount() == 3 && a.jenisSpinner.getCount() == 4 && a.poliSpinner.getCount() == 3
                && a.asalRujukanSpinner.getCount() == 4);
        // BPJS is not offered here.
        for (int i = 0; i < a.jenisSpinner.getCount(); i++) {
            // No entry of the type list may read "BPJS"; that kind of registration has its own
            // screen.
            assertTrue(!a.jenisSpinner.getItemAtPosition(i).toString().equals("BPJS"));
        }
        // Fifty days ahead, moved off a Sunday, keeps the day in the future.
        LocalDate day = weekday(50);
        // The date is chosen first because a new day reloads the doctors, which would undo a
        // doctor choice made earlier.
        pickDate(a.tanggalDaftarInput, day);
        select(a.pasienSpinner, 2);
        // The type at position 1 loads an insurer list that holds one entry.
        select(a.jenisSpinner, 1);
        waitFor(() -> a.asuransiSpinner.getCount() == 1);
        assertEquals("PRIBADI", a.asuransiSpinner.getItemAtPosition(0).toString());
        select(a.asalRujukanSpinner, 1);
        select(a.poliSpinner, 0);
        // A single doctor for the chosen poli and day means the reload has finished and the form
        // is complete.
        waitFor(() -> a.dokterItems.size() == 1);

        a.daftarButton.performClick();
        // The confirmation sheet expands through an animation; advancing the clock by one second
        // lets it settle before its state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, a.konfirmasiBehavior.getState());
        assertEquals("00012346 - RINA SANTOSO", a.nomorPasienText.getText().toString());
        assertEquals("POLI PENYAKIT DALAM", a.poliText.getText().toString());
        assertEquals("dr.ANDI WIJAYA, Sp.PD", a.dokterText.getText().toString());
        // Confirming sends the ticket; the screen finishes, and the success message checked next
        // starts with the fixed text before the queue number.
        a.yesButton.performClick();
        waitFor(a::isFinishing);
        waitForBar(a, s -> s.startsWith("Pendaftaran berhasil, nomor antrean Anda A"));
    }

    /** Opens the row of a ticket in my registrations, as a tap does; null when the tap opens nothing. */
    static Intent openRow(AntrianAntrianActivity list, String struckNo) {
        // The list may still be loading; rows laid out before the answer arrives would miss the
        // ticket.
        waitFor(() -> !list.swipeRefreshLayout.isRefreshing());
        rows(list.recyclerView);
        // Positions in filteredItems match adapter positions, so index i is also the holder to
        // click.
        for (int i = 0; i < list.adapter.filteredItems.size(); i++) {
            if (((AntrianListResponseItem) list.adapter.filteredItems.get(i)).getStruckNo().equals(struckNo)) {
                list.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
                // A row that opens nothing leaves no started intent, so next returns null.
                return next(list);
            }
        }
        // The ticket is not among the shown rows, for example because a search filter hides it.
        throw new AssertionError("no row " + struckNo);
    }

    /** Queue detail: monitoring tab polled each second, proof QR, cancelling with a note; a cancelled row does not open. */
    @Test
    public void queueDetailAndCancel() throws Exception {
        signIn("budi", "rahasia1");
        LocalDate day = weekday(55);
        // The greedy pattern removes everything up to the last space, so a message ending "Anda
        // A7" leaves "A7". The "1" books at the executive counter.
        String queue = ticket("00012346", day, "P01", "D001", "1").replaceAll(".* ", "");
        AntrianAntrianActivity list = start(AntrianAntrianActivity.class, new Intent());
        waitFor(() -> !list.swipeRefreshLayout.isRefreshing());
        String struckNo = null;
        // Matching both the queue number and the exam day picks this test's ticket among others
        // with the same number on other days; if several match, the last one wins, and if none
        // does, openRow fails with "no row null".
        for (Object o : list.items) {
            AntrianListResponseItem t = (AntrianListResponseItem) o;
            if (t.getQueue().equals(queue) && t.getRegDate().startsWith(day.toString())) struckNo = t.getStruckNo();
        }
        AntrianDetailActivity detail = start(AntrianDetailActivity.class, openRow(list, struckNo));
        assertEquals(5, detail.tabLayout.getTabCount());
        // The fragment's static instance field points at the monitoring fragment created inside
        // the detail screen.
        MonitoringFragment m = MonitoringFragment.instance;
        waitFor(() -> m.patientNameLabel.getText().toString().equals("RINA SANTOSO"));
        assertEquals(queue, m.queueNumberLabel.getText().toString());
        assertEquals("POLI PENYAKIT DALAM", m.poliNameLabel.getText().toString());
        assertEquals("0", m.remainingQueueLabel.getText().toString());
        // A visit with no lab work: its lab tab keeps the reset look.
        assertEquals(View.GONE, LabFragment.instance.labResultLabel.getVisibility());
        // The tab counts down each second and asks again when the wait is over.
        m.patientNameLabel.setText("-");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second the countdown has dropped by one; with waitSeconds of 10, waitState
        // reads 9.
        assertEquals(m.waitSeconds - 1, m.waitState);
        // Running the clock past the remaining seconds, plus one, takes the countdown below zero,
        // which starts the new fetch awaited next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(m.waitSeconds + 1));
        waitFor(() -> m.patientNameLabel.getText().toString().equals("RINA SANTOSO"));

        detail.tabLayout.getTabAt(1).select();
        assertEquals(1, detail.viewPager.getCurrentItem());
        assertEquals("BUKTI PENDAFTARAN", detail.titleText.getText().toString());
        RegistrationProofFragment proof = RegistrationProofFragment.instance;
        Bitmap qr = ((BitmapDrawable) proof.qrImage.getDrawable()).getBitmap();
        assertEquals(512, qr.getWidth());
        // The queue number and the counter name are joined with no separator.
        assertEquals(queue + "Loket Eksekutif", proof.queueNumberText.getText().toString());
        assertEquals("00012346\nRINA SANTOSO", proof.patientNameText.getText().toString());

        // The Mobile JKN card sends the user to that app (here: its store page).
        m.mjknCard.performClick();
        // Tapping the card shows a toast and starts an intent for the app's store page, which next
        // reads back.
        assertEquals("Silahkan menggunakan Mobile JKN", ShadowToast.getTextOfLatestToast());
        assertEquals("https://play.google.com/store/apps/details?id=app.bpjs.mobile", next(detail).getDataString());

        m.cancelButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pressing OK with an empty note shows a toast and sends nothing; the dialog stays open
        // for the note.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("Alasan batal antrian tidak boleh kosong!!!", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.note)).setText("Berhalangan hadir");
        // With a note, OK sends the cancellation; the detail screen finishes and the dialog
        // closes.
        dialog.findViewById(R.id.btn_ok).performClick();
        waitForBar(detail, "Antrean berhasil dibatalkan"::equals);
        assertTrue(detail.isFinishing());
        assertTrue(!dialog.isShowing());
        // The list reloads; the cancelled row shows its note and opens nothing.
        waitFor(() -> rows(list.recyclerView).contains("Batal - Berhalangan hadir"));
        // A cancelled row is still listed, but tapping it starts no screen.
        assertEquals(null, openRow(list, struckNo));
    }


    /** The row of a doctor in the quota list: its remaining quota. */
    static String remaining(AntrianCekKuotaActivity a, String docCode) {
        // The quota is returned as the string the server sent; a doctor code that is absent gives
        // null, which makes the caller's parseInt throw.
        for (Object o : a.items) {
            AntrianCekKuotaResponseItem x = (AntrianCekKuotaResponseItem) o;
            if (x.getDocCode().equals(docCode)) return x.getSisaKuota();
        }
        return null;
    }

    /** Quota check: a date, the doctors' quota, refresh after a ticket, search. */
    @Test
    public void quotaCheck() throws Exception {
        signIn("budi", "rahasia1");
        AntrianCekKuotaActivity a = start(AntrianCekKuotaActivity.class, new Intent());
        // The first load, for the screen's default date, must finish before a date is picked, or
        // its late answer could overwrite the picked day's list.
        waitFor(() -> !a.swipeRefresh.isRefreshing());
        LocalDate day = LocalDate.now().plusDays(60);
        pickDate(a.dateInput, day);
        waitFor(() -> !a.swipeRefresh.isRefreshing());
        // The total label counts the items loaded for the picked day.
        assertEquals("Total " + a.items.size(), a.totalText.getText().toString());
        assertTrue(rows(a.recyclerView).contains("dr. Maya Lestari Sp.A"));
        int before = Integer.parseInt(remaining(a, "D002"));
        // Booking the same doctor on the same day uses one place, so after a refresh a remaining
        // quota of 20 reads 19.
        ticket("00012346", day, "P02", "D002", "1");
        // A direct ticket does not update the screen, so the list is only current after a refresh.
        refresh(a.swipeRefresh);
        waitFor(() -> !a.swipeRefresh.isRefreshing());
        assertEquals(String.valueOf(before - 1), remaining(a, "D002"));

        a.searchButton.performClick();
        // The search matches without regard to case: "maya" keeps only the one doctor whose name
        // contains it.
        a.searchInput.setText("maya");
        waitFor(() -> a.adapter.getItemCount() == 1);
        assertTrue(rows(a.recyclerView).contains("dr. Maya Lestari Sp.A"));
    }

    /** Queue monitor: the registration and pharmacy tabs. */
    @Test
    public void queueMonitor() throws Exception {
        signIn("budi", "rahasia1");
        AntrianMonitoringActivity a = start(AntrianMonitoringActivity.class, new Intent());
        // The fragment manager lists the registration tab first and the pharmacy tab second; both
        // are created with the screen, so both load at once.
        RegistrationMonitorFragment reg = (RegistrationMonitorFragment) a.getSupportFragmentManager().getFragments().get(0);
        PharmacyMonitorFragment pharmacy = (PharmacyMonitorFragment) a.getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> !reg.swipeRefresh.isRefreshing() && !pharmacy.swipeRefresh.isRefreshing());
        assertEquals("Total " + pharmacy.adapter.getItemCount(), pharmacy.totalText.getText().toString());
        // A ticket for today shows at its counter once the tab is refreshed.
        ticket("00012346", LocalDate.now(), "P02", "D002", "1");
        reg.refreshButton.performClick();
        waitFor(() -> !reg.swipeRefresh.isRefreshing());
        // The counter a ticket is called at, here the executive one, appears in the registration
        // rows.
        assertTrue(rows(reg.recyclerView).contains("Loket Eksekutif"));
        assertEquals("Total " + reg.adapter.getItemCount(), reg.totalText.getText().toString());
        pharmacy.refreshButton.performClick();
        waitFor(() -> !pharmacy.swipeRefresh.isRefreshing());
        // The pharmacy list is shown only when it has rows and hidden when it has none.
        assertEquals(pharmacy.adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE, pharmacy.recyclerView.getVisibility());
        a.tabLayout.getTabAt(1).select();
        assertEquals(1, a.viewPager.getCurrentItem());
    }


    /** Control schedule of a chosen patient, its search toolbar; a patient without letters. */
    @Test
    public void controlSchedule() throws Exception {
        signIn("budi", "rahasia1");
        AntrianJadwalKontrolActivity a = start(AntrianJadwalKontrolActivity.class, new Intent());
        // Three entries are expected for this account's linked patients.
        waitFor(() -> a.patientSpinner.getCount() == 3);
        select(a.patientSpinner, 1);
        waitFor(() -> !a.refreshLayout.isRefreshing());
        // The patient at position 1 has one control letter, whose number and diagnosis appear in
        // the row.
        assertEquals("Total 1", a.totalText.getText().toString());
        List<String> row = rows(a.recyclerView);
        assertTrue(row.contains("0101R0010001K000045"));
        assertTrue(row.contains("K29.7 - Gastritis, unspecified"));

        a.searchButton.performClick();
        assertEquals(View.VISIBLE, a.searchToolbar.getVisibility());
        // A search with no match leaves zero rows and shows the empty view.
        a.searchInput.setText("tidak ada");
        waitFor(() -> a.adapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
        // The search also matches the diagnosis text, so "gastritis" finds the letter again.
        a.searchInput.setText("gastritis");
        waitFor(() -> a.adapter.getItemCount() == 1);
        // Closing the search brings every row back.
        a.onBackPressed();
        assertEquals(View.GONE, a.searchToolbar.getVisibility());
        waitFor(() -> a.adapter.getItemCount() == 1 && a.totalText.getText().toString().equals("Total 1"));

        // A patient without control letters: the empty view.
        select(a.patientSpinner, 2);
        waitFor(() -> !a.refreshLayout.isRefreshing());
        assertEquals("Total 0", a.totalText.getText().toString());
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
    }


    /** The detail screen of the seed visit RJ0000010001 (with lab and radiology results), reached from the list. */
    static AntrianDetailActivity seedVisit() throws Exception {
        // This patient's visit number is fixed in the server's seed data and carries both lab and
        // radiology results.
        signIn("budi", "rahasia1");
        AntrianAntrianActivity list = start(AntrianAntrianActivity.class, new Intent());
        return start(AntrianDetailActivity.class, openRow(list, "RJ0000010001"));
    }

    /** Clicks a result button once the tab shows it: its label shown, the button clickable. */
    static void clickShown(View button, View label) {
        // The result buttons only become usable once the tab's data has loaded; clicking earlier
        // would start nothing and next would return null.
        waitFor(() -> label.getVisibility() == View.VISIBLE && button.isClickable());
        button.performClick();
    }

    /** The two lab result screens from the visit's lab tab, which shows the lab's progress; the prescription tab its own. */
    @Test
    public void labResults() throws Exception {
        AntrianDetailActivity detail = seedVisit();
        LabFragment lab = LabFragment.instance;
        assertEquals("00012345 - BUDI SANTOSO", lab.patientNameText.getText().toString());

        // The first lab button opens the results list; waiting for it also means the lab and
        // prescription tabs have loaded, so their times can be checked.
        clickShown(lab.labResultButton, lab.labResultLabel);
        assertTrue(lab.statusTime2.getText().toString().endsWith(" 09:30:00"));
        PharmacyDetailFragment resep = PharmacyDetailFragment.instance;
        assertEquals("Racikan", resep.tvRacikan.getText().toString());
        assertEquals("A001", resep.tvQueueNo1.getText().toString());
        assertTrue(resep.time1.getText().toString().endsWith(" 09:10:00") && resep.time3.getText().toString().endsWith(" 10:35:00"));
        // next collects the intent the button click started, and the result screen is opened with
        // it.
        LabHasilActivity rows = start(LabHasilActivity.class, next(detail));
        waitFor(() -> !rows.swiperefreshlayout.isRefreshing());
        assertEquals("BUDI SANTOSO", rows.labelNamaPeserta.getText().toString());
        assertEquals("dr. ANDI WIJAYA Sp.PD", rows.labelDokter.getText().toString());
        List<String> shown = rows(rows.rv);
        // The shown rows are passed as the failure message, so a failing assertion shows what was
        // on screen.
        assertTrue(shown.toString(), shown.contains("Hemoglobin") && shown.contains("14.2"));

        // The second lab button opens the form view of the same results, grouped by section.
        clickShown(lab.labResultButton2, lab.labResultLabel2);
        LabHasil2Activity forms = start(LabHasil2Activity.class, next(detail));
        waitFor(() -> !forms.swiperefreshlayout.isRefreshing());
        assertEquals("BUDI SANTOSO", forms.labelNamaPeserta.getText().toString());
        assertTrue(rows(forms.rv).toString(), rows(forms.rv).contains("HEMATOLOGI"));
    }

    /** The two radiology result screens from the visit's radiology tab. */
    @Test
    public void radiologyResults() throws Exception {
        AntrianDetailActivity detail = seedVisit();
        RadiologyDetailFragment rad = RadiologyDetailFragment.instance;
        // The first radiology button opens the request, the second the result with its diagnosis.
        clickShown(rad.layoutResult1, rad.labelResult1);
        RadHasilActivity request = start(RadHasilActivity.class, next(detail));
        waitFor(() -> !request.refreshLayout.isRefreshing());
        assertEquals("BUDI SANTOSO", request.nameLabel.getText().toString());
        assertEquals("Thorax PA", request.examNameLabel.getText().toString());
        assertEquals("POLI PENYAKIT DALAM", request.policlinicLabel.getText().toString());

        clickShown(rad.layoutResult2, rad.labelResult2);
        RadHasil2Activity result = start(RadHasil2Activity.class, next(detail));
        waitFor(() -> !result.refreshLayout.isRefreshing());
        assertEquals("Dispepsia", result.diagnosisLabel.getText().toString());
        assertEquals("Cor dan pulmo dalam batas normal.", result.examNameLabel.getText().toString());
    }


    /** Points the app at a port where nothing answers while the screens are made. */
    static void serverDown(boolean down) throws Exception {
        // The ApiClient singleton is cleared by reflection so that the next getInstance builds a
        // client with the new BASE_URL; without this the old client would keep its address.
        Field instance = ApiClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        if (down) {
            // Port 0 asks the system for a free port; closing the socket at once leaves nothing
            // listening there, so every call fails to connect.
            java.net.ServerSocket free = new java.net.ServerSocket(0);
            ApiClient.BASE_URL = "http://127.0.0.1:" + free.getLocalPort() + "/";
            free.close();
        } else {
            // Restoring the address from the system property, after clearing the singleton, lets
            // later tests reach the server again.
            ApiClient.BASE_URL = System.getProperty("api.base.url");
        }
    }

    /** No server: the list, the BPJS form and the quota check say "503". */
    @Test
    public void withoutServerTheScreensSay503() throws Exception {
        // Signing in happens before the server goes away, because signing in needs it.
        signIn("budi", "rahasia1");
        serverDown(true);
        // The finally block restores the server even when an assertion fails, so a failure here
        // does not break every later test.
        try {
            AntrianAntrianActivity list = start(AntrianAntrianActivity.class, new Intent());
            // Each screen reports its failed load as the text "503".
            waitForBar(list, "503"::equals);
            assertEquals("Total 0", list.totalText.getText().toString());
            assertEquals(View.VISIBLE, list.emptyView.getVisibility());
            // After a failed load the list stops its refresh spinner and shows zero rows.
            assertTrue(!list.swipeRefreshLayout.isRefreshing());

            AntrianDaftarBpjsActivity form = start(AntrianDaftarBpjsActivity.class, new Intent());
            waitForBar(form, "503"::equals);
            // Only the spinner's first entry is present, since the patients never arrived.
            assertEquals(1, form.pasienSpinner.getCount());

            AntrianCekKuotaActivity quota = start(AntrianCekKuotaActivity.class, new Intent());
            waitForBar(quota, "503"::equals);
            assertEquals(View.VISIBLE, quota.emptyView.getVisibility());
        } finally {
            serverDown(false);
        }
    }

    /** BPJS registration: patient, date from tomorrow, referral, doctor, signature, confirmation, the ticket. */
    @Test
    public void bpjsRegistration() throws Exception {
        signIn("budi", "rahasia1");
        AntrianDaftarBpjsActivity a = start(AntrianDaftarBpjsActivity.class, new Intent());
        waitFor(() -> a.pasienSpinner.getCount() == 3);
        // Forty-five days ahead, off a Sunday, lies after the lower bound checked next.
        LocalDate day = weekday(45);
        long min = pickDate(a.tanggalDaftarInput, day);
        // Registration opens from tomorrow on.
        assertTrue(min >= System.currentTimeMillis() + 86400000L - 60000L);
        assertEquals(day.toString(), a.tanggalDaftarInput.getText().toString());

        // Choosing a patient loads that patient's referral, which picks the poli, and then the
        // doctors for the day.
        select(a.pasienSpinner, 1);
        waitFor(() -> a.dokterItems.size() == 1);
        // The referral selected in the spinner carries the visit number shown later on the
        // confirmation sheet.
        assertEquals("0101U0010001P000123", a.rujukanItems.get(a.rujukanSpinner.getSelectedItemPosition()).getNoKunjungan());

        // The add-patient sheet leads to linking a patient.
        a.pasienBaruButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, a.pasienSheetBehavior.getState());
        a.pasienLamaCard.performClick();
        // The add-patient sheet's card starts the old-patient linking screen.
        assertEquals(PendaftaranPasienLamaActivity.class.getName(), next(a).getComponent().getClassName());

        // The upload card opens a signature pad dialog.
        a.uploadCard.performClick();
        Dialog pad = ShadowDialog.getLatestDialog();
        SignatureView sig = pad.findViewById(R.id.signature_view);
        // A down, move and up sequence draws a stroke, so the pad has something to save.
        sig.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        sig.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        sig.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 20, 0));
        // OK stores the drawing as Base64 text and shows the attached-file row.
        pad.findViewById(R.id.btn_ok).performClick();
        assertTrue(!a.signatureBase64.isEmpty());
        assertEquals(View.VISIBLE, a.file1Layout.getVisibility());

        a.daftarButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The confirmation sheet shows the patient, the referral number, the poli and the doctor
        // taken from the referral.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, a.konfirmasiSheetBehavior.getState());
        assertEquals("00012345 - BUDI SANTOSO", a.nomorPasienText.getText().toString());
        assertEquals("0101U0010001P000123", a.nomorRujukanText.getText().toString());
        assertEquals("INT - PENYAKIT DALAM", a.poliText.getText().toString());
        assertEquals("dr. ANDI WIJAYA Sp.PD", a.dokterText.getText().toString());

        // Confirming sends the ticket with the signature; on success the screen finishes.
        a.btnYesText.performClick();
        waitFor(a::isFinishing);
        waitForBar(a, s -> s.startsWith("Pendaftaran berhasil, nomor antrean Anda A"));
    }

    /** BPJS registration refusals: no patient chosen, a past day, a full quota (its sheet). */
    @Test
    public void bpjsRegistrationRefusals() throws Exception {
        // A fresh account with its own patient, so the full quota below does not touch others' data.
        String name = "antri" + System.nanoTime();
        AuthLoginRegister reg = new AuthLoginRegister();
        reg.setName("Antri");
        reg.setEmail(name + "@example.com");
        reg.setHp("0811");
        reg.setPassword("rahasia9");
        // The response is not checked; a failed registration shows up later when signing in with
        // this name fails.
        ApiClient.getInstance().getService().registerUser(reg).execute();
        LocalDate day = LocalDate.now().plusDays(46);
        signIn("budi", "rahasia1");
        // Two tickets are booked on the chosen day by the seeded account first; the test expects
        // the new account's booking for that day to come back with a full quota.
        ticket("00012345", day, "ANA", "12346", "0");
        ticket("00012346", day, "P02", "D002", "1");
        // The new account links its own patient, so its patient list holds that patient alone.
        signIn(name, "rahasia9");
        PasienLama link = new PasienLama();
        link.setNomorkartu("00012347");
        link.setTanggallahir("1990-01-20");
        link.setNomorkartu2("0009876543210");
        link.setHubunganKeluarga("Diri Sendiri");
        link.setHp("");
        link.setEksekutif("0");
        ApiClient.getInstance().getService().registerOldPatient(user().getUser().getUsername(), user().getToken(), link).execute();

        AntrianDaftarBpjsActivity a = start(AntrianDaftarBpjsActivity.class, new Intent());
        // Two entries for one linked patient: position 0 is the entry meaning no patient chosen.
        waitFor(() -> a.pasienSpinner.getCount() == 2);
        // No patient chosen: the form says so and sends nothing.
        a.daftarButton.performClick();
        assertEquals("Silahkan Pilih Nama Pasien", ShadowToast.getTextOfLatestToast());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, a.konfirmasiSheetBehavior.getState());

        // A day before the allowed one (the picker offers none; the server refuses it too).
        a.tanggalDaftarInput.setText(LocalDate.now().minusDays(1).toString());
        select(a.pasienSpinner, 1);
        waitFor(() -> a.rujukanItems.size() == 1);
        // Answering yes to the consultation question loads the poli list.
        a.rbKonsulanYa.setChecked(true);
        waitFor(() -> a.poliSpinner.getCount() == 3);
        select(a.poliSpinner, 1);
        waitFor(() -> a.dokterItems.size() == 1);
        // Daftar and then the sheet's yes button send the request at once; the sheet's animation
        // does not have to finish first.
        a.daftarButton.performClick();
        a.btnYesText.performClick();
        waitForBar(a, "Tanggal periksa sudah lewat"::equals);

        // A full quota: the quota sheet opens.
        pickDate(a.tanggalDaftarInput, day);
        waitFor(() -> a.dokterItems.size() == 1);
        a.daftarButton.performClick();
        a.btnYesText.performClick();
        waitForBar(a, "kuota penuh"::equals);
        // The full-quota answer opens the quota sheet through an animation; one second lets it
        // settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, a.kuotaSheetBehavior.getState());
        // A refused booking leaves the form open so the user can choose again.
        assertTrue(!a.isFinishing());
    }

    /** Menu cards; my registrations: list, search, refresh, a row to its detail, the Daftar sheet. */
    @Test
    public void menuAndMyRegistrations() throws Exception {
        signIn("budi", "rahasia1");
        AntrianActivity menu = start(AntrianActivity.class, new Intent());
        // The two arrays are paired by index: card i must start screen i.
        int[] cards = {R.id.antrian_pendaftaran_online, R.id.antrian_cekkuota, R.id.antrian_monitoring, R.id.antrian_jadwal_kontrol};
        Class<?>[] screens = {AntrianAntrianActivity.class, AntrianCekKuotaActivity.class, AntrianMonitoringActivity.class,
                AntrianJadwalKontrolActivity.class};
        for (int i = 0; i < cards.length; i++) {
            menu.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), next(menu).getComponent().getClassName());
        }

        AntrianAntrianActivity list = start(AntrianAntrianActivity.class, new Intent());
        waitFor(() -> !list.swipeRefreshLayout.isRefreshing());
        // The total must be a number of at least one with no leading zero.
        assertTrue(list.totalText.getText().toString().matches("Total [1-9]\\d*"));
        assertTrue(rows(list.recyclerView).contains("00012346 - RINA SANTOSO"));

        list.searchButton.performClick();
        list.searchInput.setText("rina");
        // The search "rina" drops rows of other patients, which are still shown for a moment until
        // the filter has applied.
        waitFor(() -> !rows(list.recyclerView).contains("00012345 - BUDI SANTOSO"));
        assertTrue(rows(list.recyclerView).contains("00012346 - RINA SANTOSO"));

        refresh(list.swipeRefreshLayout);
        // onRefresh turns the spinner on at once, before the answer arrives.
        assertTrue(list.swipeRefreshLayout.isRefreshing());
        waitFor(() -> !list.swipeRefreshLayout.isRefreshing());
        // The filter is set again after the reload before the row is looked up.
        list.searchInput.setText("rina");
        waitFor(() -> !rows(list.recyclerView).contains("00012345 - BUDI SANTOSO"));
        Intent detail = openRow(list, "RJ0000010002");
        assertEquals(AntrianDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Opening a row stores its data as JSON in the session, and that JSON holds the row's
        // patient number.
        assertTrue(new com.nortevan.mobile.helper.SessionManager(list).isDataJson().contains("00012346"));

        list.registerButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // While the register sheet is expanded, its opening button is hidden.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, list.bottomSheetBehavior.getState());
        assertEquals(View.GONE, list.registerButton.getVisibility());
        list.bpjsCard.performClick();
        // The BPJS card starts the BPJS form; once the sheet has closed, the register button shows
        // again.
        assertEquals(AntrianDaftarBpjsActivity.class.getName(), next(list).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, list.registerButton.getVisibility());
        list.registerButton.performClick();
        // The register button reopens the sheet, and its general card starts the general form.
        list.umumCard.performClick();
        assertEquals(AntrianDaftarUmumActivity.class.getName(), next(list).getComponent().getClassName());
    }
}
