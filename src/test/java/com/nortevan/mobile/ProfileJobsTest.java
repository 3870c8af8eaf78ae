/*
 * Drives the profile, family-member, patient-registration, digital-card, card-check and signature
 * screens end to end under Robolectric, against the API that ApiClient reaches. Most tests first
 * register and sign in a fresh account through newUser and may link patients to it with link. They
 * then start an activity, click its views and check three things: the widgets, the SessionManager
 * flags, and the family list read back from the server. The shared helpers type into fields, read
 * text and TextInputLayout errors, and pop the next started activity; others fake an image pick, a
 * pull-to-refresh, a QR scan and a pen stroke. Many tests swap an activity's apiService for
 * failing(...) to check the error bar that the screen shows.
 */
package com.nortevan.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.nortevan.mobile.activity.AnggotaKeluargaActivity;
import com.nortevan.mobile.activity.AnggotaKeluargaFormActivity;
import com.nortevan.mobile.activity.CekKartuPasienActivity;
import com.nortevan.mobile.activity.KartuDigitalActivity;
import com.nortevan.mobile.activity.PendaftaranPasienBaruActivity;
import com.nortevan.mobile.activity.PendaftaranPasienLamaActivity;
import com.nortevan.mobile.activity.Photoview;
import com.nortevan.mobile.activity.ProfilActivity;
import com.nortevan.mobile.activity.ProfilUpdateActivity;
import com.nortevan.mobile.activity.ScannerActivity;
import com.nortevan.mobile.activity.ShowQrActivity;
import com.nortevan.mobile.activity.SignatureActivity;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.AuthLoginRegister;
import com.nortevan.mobile.model.PasienBaru;
import com.nortevan.mobile.model.PasienLama;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.net.ApiClient;
import app.net.ApiService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Profile, family members, patient registration, digital card, card check, signature pad. */
public class ProfileJobsTest extends AppTestBase {
    /**
     * Appended after System.nanoTime() in newUser and digits. Two calls made within the same clock
     * tick still get different counter values. It is static, so it keeps counting across every
     * test in the run.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** Registers a fresh account through the API and signs it in; gives its username. */
    private static String newUser(String hp) throws Exception {
        // The username also serves as the email's local part. The profile test relies on this when
        // it checks the email line against user + "@mail.test".
        String name = "profil" + System.nanoTime() + SEQ.incrementAndGet();
        AuthLoginRegister body = new AuthLoginRegister();
        body.setName("Uji Profil");
        body.setEmail(name + "@mail.test");
        body.setUsername(name);
        body.setHp(hp);
        body.setPassword("rahasia9");
        // Registration must report metadata code 200 before the sign-in runs. A missing body
        // throws NullPointerException here, so the test errors out instead of failing an
        // assertion.
        assertEquals(200, (int) ApiClient.getInstance().getService().registerUser(body).execute().body().getMetadata().getCode());
        // Signing in with the same password fills SessionManager with the user and token. link,
        // serverFamily and the screens all read that session, so every helper that calls the API
        // needs newUser to have run first.
        signIn(name, "rahasia9");
        return name;
    }

    /**
     * setText runs any TextWatcher on the field, so validation that reacts to text changes runs
     * here without key events. A view that is not an EditText throws ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /**
     * Returns null once the layout's error is cleared. The tests compare it with messages such as
     * "*Required" and use assertNull after valid text is retyped.
     */
    private static CharSequence error(Activity a, int layoutId) {
        return ((TextInputLayout) a.findViewById(layoutId)).getError();
    }


    /**
     * Each call consumes one intent from the shadow's queue of started activities, so a second
     * call sees the next launch. It matches by component class name and returns the intent so that
     * start can open that screen.
     */
    private static Intent next(Activity a, Class<?> type) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }


    // Profile ----------------------------------------------------------------------------------

    @Test
    public void profileShowsUserPopupDialogsHelpAndPhoto() throws Exception {
        // The display name checked below is the "Uji Profil" set in newUser. The email is that
        // user's generated address.
        String user = newUser("0");
        ProfilActivity profil = start(ProfilActivity.class, new Intent());
        assertEquals("Uji Profil", text(profil, R.id.nama_user));
        assertEquals(user + "@mail.test", text(profil, R.id.email));

        // A phone of one character: the "complete your profile" popup leads to the edit screen.
        Dialog popup = ShadowDialog.getLatestDialog();
        // getLatestDialog returns only the most recent dialog, so the popup has to be checked
        // before any click opens another one.
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.btn_ok).performClick();
        assertFalse(popup.isShowing());
        next(profil, ProfilUpdateActivity.class);

        // The privacy-policy link and the terms link open the same dialog layout. Only which text
        // block is visible, text_kp or text_sk, tells them apart.
        profil.findViewById(R.id.kebijakan_privasi).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, policy.findViewById(R.id.text_kp).getVisibility());
        assertEquals(View.GONE, policy.findViewById(R.id.text_sk).getVisibility());
        policy.findViewById(R.id.btn_close).performClick();
        assertFalse(policy.isShowing());
        profil.findViewById(R.id.syarat_ketentuan).performClick();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.text_sk).getVisibility());

        // Help starts an implicit ACTION_VIEW intent with an https address. That intent has no
        // component, so next() would fail on getComponent(), and the intent is read directly
        // instead.
        profil.findViewById(R.id.help).performClick();
        Intent help = shadowOf(profil).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertTrue(help.getData().toString().startsWith("https://"));

        // Tapping the photo sets the session's image type to "url" before Photoview opens. The
        // back button in the viewer resets it, which is what the last assertion checks.
        profil.findViewById(R.id.img_user).performClick();
        Intent photo = next(profil, Photoview.class);
        SessionManager session = new SessionManager(profil);
        assertEquals("url", session.isImageStringType());
        Photoview viewer = start(Photoview.class, photo);
        viewer.findViewById(R.id.t4_back).performClick();
        assertEquals("", session.isImageStringType());
    }

    // Edit profile -----------------------------------------------------------------------------

    /** Picks through the app's chooser and the picker stand-in, which is fed a picture file. */
    private static void pickPhoto(Activity screen, int uploadId) throws IOException {
        // The app's own chooser appears first. Its entry at position 1 must start
        // ImagePickerActivity for a result. The picker is then built from that exact request, and
        // it in turn asks for a gallery result.
        screen.findViewById(uploadId).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(chooser.getListView()).performItemClick(1);
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), request.getComponent().getClassName());
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, request).setup().get();
        // A 40 by 30 PNG is written to the screen's cache directory. The file only has to exist
        // before the gallery result carrying its file URI is delivered below.
        File picture = new File(screen.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        // Answering the picker's gallery request with RESULT_OK and the file URI makes the picker
        // finish and set its own result. The isFinishing assertion confirms that.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(picker.isFinishing());
        // The picker's result code and data are handed back to the screen against the original
        // request intent, so ShadowActivity pairs them with the screen's startActivityForResult
        // call. Without this the screen never receives the picture.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void editProfileWithPickedPhotoSavesAndGoesBack() throws Exception {
        newUser("0");
        ProfilUpdateActivity edit = start(ProfilUpdateActivity.class, new Intent());
        pickPhoto(edit, R.id.img_upload);
        // A non-empty imageBase64 shows that the screen encoded the picked picture before any
        // save.
        assertFalse(edit.imageBase64.isEmpty());
        type(edit, R.id.nama, "Nama Baru");
        type(edit, R.id.no_hp, "081311112222");
        edit.findViewById(R.id.btn_simpan).performClick();
        // The save goes over the network, so the test polls until the screen finishes. Finishing
        // is how a successful save ends.
        waitFor(edit::isFinishing);
        SessionManager session = new SessionManager(edit);
        assertEquals("Nama Baru", session.getUser().getUser().getName());
        assertEquals("081311112222", session.getUser().getUser().getHp());
        // After saving, the session's user holds the new name, phone and an image path under
        // /photo/profil/, and the refresh flag is left false.
        assertTrue(session.getUser().getUser().getImgPath().contains("/photo/profil/"));
        assertFalse(session.isRefresh());
    }

    @Test
    public void editProfileNeedsNameAndPhoneAndReportsRefusalAndNoServer() throws Exception {
        newUser("0");
        ProfilUpdateActivity edit = start(ProfilUpdateActivity.class, new Intent());
        // Saving with both fields blank sets "*Required" on both input layouts without sending
        // anything. Retyping then clears both errors at once, so the errors are removed by text
        // changes and not by another save.
        type(edit, R.id.nama, "");
        type(edit, R.id.no_hp, "");
        edit.findViewById(R.id.btn_simpan).performClick();
        assertEquals("*Required", error(edit, R.id.nama_til));
        assertEquals("*Required", error(edit, R.id.no_hp_til));
        type(edit, R.id.nama, "Nama");
        type(edit, R.id.no_hp, "0813");
        assertNull(error(edit, R.id.nama_til));
        assertNull(error(edit, R.id.no_hp_til));

        // The server refuses this email as already in use. The screen shows the server's message,
        // stays open and re-enables its save button so the user can try again.
        type(edit, R.id.email, "budi@example.com");
        edit.findViewById(R.id.btn_simpan).performClick();
        waitForBar(edit, "Email sudah digunakan");
        assertFalse(edit.isFinishing());
        assertTrue(edit.saveButton.isEnabled());

        // With failing(0) in place, the tests on every screen expect a bar containing "503".
        edit.apiService = failing(0);
        edit.findViewById(R.id.btn_simpan).performClick();
        waitForBar(edit, "503");
        assertFalse(edit.isFinishing());
    }

    // Family members ---------------------------------------------------------------------------

    /** Links a patient to the signed-in account through the API, as the link form does. */
    private static void link(String rm, String birthDate, String card, String relation) throws Exception {
        // Fills the same fields as the link form. The relation text, such as "Istri", is stored as
        // given and later shown in the family list and in the member form.
        PasienLama body = new PasienLama();
        body.setHubunganKeluarga(relation);
        body.setNomorkartu(rm);
        body.setTanggallahir(birthDate);
        body.setNomorkartu2(card);
        body.setHp("0812");
        body.setEksekutif("0");
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // Uses the signed-in username and token, so newUser must have run. Anything but code 200
        // fails the calling test at once.
        assertEquals(200, (int) ApiClient.getInstance().getService().registerOldPatient(session.getUser().getUser().getUsername(),
                session.getUser().getToken(), body).execute().body().getMetadata().getCode());
    }

    /**
     * Reads the family list straight from the server, apart from any screen state, so tests can
     * confirm what a save or delete really changed. The tests index into it with get(0) and
     * get(1).
     */
    private static List<AnggotaKeluargaResponseItem> serverFamily() throws Exception {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        return ApiClient.getInstance().getService().getFamilyMembers(session.getUser().getUser().getUsername(),
                session.getUser().getToken()).execute().body().getResponse();
    }

    /**
     * The "Total N" label is the signal the tests wait on. It changes only after a load, filter or
     * delete has been applied to the list.
     */
    private static String total(AnggotaKeluargaActivity a) {
        return a.totalText.getText().toString();
    }

    /** The family list of a fresh account with Budi (00012345) and Sari (00012347). */
    private static ActivityController<AnggotaKeluargaActivity> family() throws Exception {
        newUser("0812");
        link("00012345", "1985-04-12", "0001234567890", "Diri Sendiri");
        link("00012347", "1990-01-20", "3273016001900003", "Istri");
        ActivityController<AnggotaKeluargaActivity> controller = Robolectric.buildActivity(AnggotaKeluargaActivity.class).setup();
        AnggotaKeluargaActivity a = controller.get();
        // The list loads asynchronously, so this waits for both linked patients. The measure and
        // layout that follow give the RecyclerView a size, because without one it binds no view
        // holders and findViewHolderForAdapterPosition returns null.
        waitFor(() -> total(a).equals("Total 2"));
        a.recyclerView.measure(0, 0);
        a.recyclerView.layout(0, 0, 1000, 3000);
        return controller;
    }

    @Test
    public void familyMembersListSearchRefreshAndDelete() throws Exception {
        AnggotaKeluargaActivity a = family().get();
        List<String> rows = texts(a.recyclerView);
        // The row texts are passed as the failure message, so a mismatch shows what the list
        // actually held.
        assertTrue(rows.toString(), rows.contains("Budi Santoso") && rows.contains("Sari Wulandari") && rows.contains("Istri"));

        // The search toggle shows the search field, and typing "sari" narrows the list to one
        // entry. The back button in the search bar closes it and restores the full count of 2.
        a.findViewById(R.id.t2_search).performClick();
        type(a, R.id.t3_search, "sari");
        waitFor(() -> total(a).equals("Total 1"));
        a.findViewById(R.id.t3_back).performClick();
        waitFor(() -> total(a).equals("Total 2"));

        // Pull to refresh: a member linked meanwhile shows up.
        link("00012346", "2012-09-03", "3273014309120002", "Anak");
        // The third member was linked on the server after the screen loaded, so only a refresh can
        // bring it in.
        swipe(a.swipeRefreshLayout);
        waitFor(() -> total(a).equals("Total 3"));

        // The list is laid out again after the reload so that the view holders reflect three rows
        // before one is looked up by position.
        a.recyclerView.layout(0, 0, 1000, 3000);
        View budi = a.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("00012345", text(budi.findViewById(R.id.norm)));
        // The delete icon opens a confirmation naming the patient in upper case. Confirming
        // deletes on the server and closes the dialog when done. Both the local list and the
        // server then hold two members, and record 00012347 is first.
        budi.findViewById(R.id.img_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("BUDI SANTOSO", text(confirm.findViewById(R.id.name)));
        confirm.findViewById(R.id.btn_yes).performClick();
        waitFor(() -> !confirm.isShowing());
        assertEquals("Total 2", total(a));
        assertEquals(2, a.adapter.getItemCount());
        assertEquals("00012347", ((AnggotaKeluargaResponseItem) a.adapter.filteredItems.get(0)).getCustCode());
        assertEquals(2, serverFamily().size());

        // A second delete: the row that moved up leaves, not the one now at its old place.
        a.recyclerView.layout(0, 0, 1000, 3000);
        // After the first delete, position 0 holds the row that moved up. The dialog must name
        // that row, which shows the adapter's positions were updated after the removal.
        a.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("SARI WULANDARI", text(second.findViewById(R.id.name)));
        second.findViewById(R.id.btn_yes).performClick();
        waitFor(() -> !second.isShowing());
        assertEquals("Total 1", total(a));
        // The one left is 00012346, the member added by the refresh above.
        assertEquals("00012346", ((AnggotaKeluargaResponseItem) a.adapter.filteredItems.get(0)).getCustCode());
    }

    /** Runs the pull-to-refresh listener, as a pull does. */
    private static void swipe(SwipeRefreshLayout layout) throws Exception {
        // Reads the private mListener field of SwipeRefreshLayout by reflection. This breaks if
        // the library renames that field. setRefreshing(true) comes first so the screen starts, as
        // after a real pull, with the spinner on; the tests later check that it turns it off.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    @Test
    public void familyMemberEditSavesPhoneAndPhotoAndListReloads() throws Exception {
        ActivityController<AnggotaKeluargaActivity> controller = family();
        AnggotaKeluargaActivity a = controller.get();
        // Tapping the second row must open the member form. The controller is paused before the
        // form starts and resumed after it finishes, so the list goes through onResume as it would
        // on a real return.
        a.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnggotaKeluargaFormActivity.class.getName(), open.getComponent().getClassName());
        controller.pause();
        AnggotaKeluargaFormActivity form = start(AnggotaKeluargaFormActivity.class, open);
        // The form opens filled in from the tapped row: its record number and its relation.
        assertEquals("00012347", text(form, R.id.norm));
        assertEquals("Istri", text(form, R.id.hubungan_keluarga));
        pickPhoto(form, R.id.img_upload);
        type(form, R.id.no_hp, "085700001111");
        form.findViewById(R.id.btn_simpan).performClick();
        waitFor(form::isFinishing);

        controller.resume();
        // Back on the list, the saved message appears and the list reloads to the same two
        // members. The server shows the new phone and an image path that contains the record
        // number.
        waitForBar(a, "Data berhasil disimpan");
        waitFor(() -> total(a).equals("Total 2"));
        AnggotaKeluargaResponseItem sari = serverFamily().get(1);
        assertEquals("085700001111", sari.getHp());
        assertTrue(sari.getImgPath().contains("/photo/pasien/00012347"));
        assertFalse(new SessionManager(a).isRefresh());
    }

    @Test
    public void familyAddButtonOpensSheetToBothRegistrations() throws Exception {
        newUser("0812");
        // A fresh account with no linked patients shows "Total 0" and the empty view.
        AnggotaKeluargaActivity a = start(AnggotaKeluargaActivity.class, new Intent());
        waitFor(() -> total(a).equals("Total 0"));
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
        a.fab.performClick();
        // Idling the main looper for one simulated second lets the bottom sheet finish moving
        // before its state is read. The same wait is used after a card is chosen, when the sheet
        // must be hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, a.bottomSheetBehavior.getState());
        a.oldPatientCard.performClick();
        next(a, PendaftaranPasienLamaActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, a.bottomSheetBehavior.getState());
        // The sheet is opened again to reach the second card, which must start the new-patient
        // registration.
        a.fab.performClick();
        a.newPatientCard.performClick();
        next(a, PendaftaranPasienBaruActivity.class);
    }

    @Test
    public void familyScreensReportRefusalAndNoServer() throws Exception {
        AnggotaKeluargaActivity a = family().get();
        // Removed meanwhile elsewhere: the server refuses, the row stays.
        SessionManager session = new SessionManager(a);
        // Record 00012345 is removed directly through the API, so the row on screen is now stale.
        // Confirming its delete gets the server's refusal in the bar, and the count stays at 2.
        ApiClient.getInstance().getService().deleteFamilyMember(session.getUser().getUser().getUsername(),
                session.getUser().getToken(), "00012345").execute();
        a.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        waitForBar(a, "Pasien bukan anggota keluarga Anda");
        assertEquals("Total 2", total(a));

        // When the request fails, the confirmation dialog stays open. That is why btn_no is
        // clicked afterwards to close it.
        a.apiService = failing(0);
        a.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes).performClick();
        waitForBar(a, "503");
        assertEquals("Total 2", total(a));
        confirm.findViewById(R.id.btn_no).performClick();
        assertFalse(confirm.isShowing());
        // A refresh that fails clears the list instead of keeping the old rows. The count drops to
        // 0 and the empty view shows.
        swipe(a.swipeRefreshLayout);
        waitForBar(a, "503");
        assertEquals("Total 0", total(a));
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());

        // The form is started with a blank intent, so the member it edits must come from the JSON
        // stored in the session. Here it is seeded with the server's first member.
        session.setDataJson(new com.google.gson.Gson().toJson(serverFamily().get(0)));
        AnggotaKeluargaFormActivity form = start(AnggotaKeluargaFormActivity.class, new Intent());
        type(form, R.id.no_hp, "");
        form.findViewById(R.id.btn_simpan).performClick();
        // A blank phone is refused with a toast before any request is made.
        assertEquals("No. HP wajib diisi", ShadowToast.getTextOfLatestToast());
        type(form, R.id.no_hp, "0857");
        // With failing(500) the bar is expected to show "500", and the form stays open.
        form.apiService = failing(500);
        form.findViewById(R.id.btn_simpan).performClick();
        waitForBar(form, "500");
        assertFalse(form.isFinishing());
    }

    // Link an existing patient -----------------------------------------------------------------

    private static void fillLink(PendaftaranPasienLamaActivity a, int relation, String rm, String birth, String card, String hp) {
        // Every call ends by pressing submit, so each fillLink is one attempt. The relation is a
        // spinner position, not a label.
        a.hubunganSpinner.setSelection(relation);
        type(a, R.id.kartu, rm);
        type(a, R.id.tanggal_lahir, birth);
        type(a, R.id.kartu2, card);
        type(a, R.id.hp, hp);
        a.submitButton.performClick();
    }

    @Test
    public void linkExistingPatientAddsMemberAndGoesBack() throws Exception {
        newUser("0812");
        PendaftaranPasienLamaActivity a = start(PendaftaranPasienLamaActivity.class, new Intent());
        // Position 4 of the relation spinner is the one the server stores as "Anak", as the
        // assertions below check. The submit button is disabled right after the click while the
        // request runs.
        a.jenis2Radio.setChecked(true);
        fillLink(a, 4, "00012347", "1990-01-20", "0009876543210", "081200003333");
        assertFalse(a.submitButton.isEnabled());
        waitFor(a::isFinishing);
        // A successful link sets the session's refresh flag to true, so the family list reloads
        // later.
        assertTrue(new SessionManager(a).isRefresh());
        AnggotaKeluargaResponseItem member = serverFamily().get(0);
        assertEquals("00012347", member.getCustCode());
        assertEquals("Anak", member.getHubunganKeluarga());
    }

    @Test
    public void linkFormChecksFieldsAndReportsRefusalAndNoServer() throws Exception {
        newUser("0812");
        PendaftaranPasienLamaActivity a = start(PendaftaranPasienLamaActivity.class, new Intent());
        // An empty submit marks all four fields "*Required". It also shows a toast because no
        // relation is chosen, and no request is sent.
        a.submitButton.performClick();
        assertEquals("*Required", error(a, R.id.kartu_til));
        assertEquals("*Required", error(a, R.id.tanggal_lahir_til));
        assertEquals("*Required", error(a, R.id.kartu2_til));
        assertEquals("*Required", error(a, R.id.hp_til));
        assertEquals("Silahkan Pilih Hubungan Keluarga", ShadowToast.getTextOfLatestToast());

        // A four-digit record number and a twelve-digit card number are both rejected. The birth
        // date and phone pass. The button stays enabled because nothing was sent.
        fillLink(a, 1, "1234", "1990-01-20", "000987654321", "0812");
        assertEquals("*No. RM / Medrek Tidak Sesuai", error(a, R.id.kartu_til));
        assertEquals("*Nomor Tidak Sesuai", error(a, R.id.kartu2_til));
        assertNull(error(a, R.id.tanggal_lahir_til));
        assertNull(error(a, R.id.hp_til));
        assertTrue(a.submitButton.isEnabled());
        // A short RM number alone keeps the form from being sent.
        fillLink(a, 1, "1234", "1990-01-20", "0009876543210", "0812");
        assertEquals("*No. RM / Medrek Tidak Sesuai", error(a, R.id.kartu_til));
        assertTrue(a.submitButton.isEnabled());

        // The record and card numbers are well-formed, but the birth date does not match the
        // record. The server's not-found message appears and the button is re-enabled.
        fillLink(a, 1, "00012347", "1991-01-20", "0009876543210", "0812");
        waitForBar(a, "Data pasien tidak ditemukan, periksa No. RM, tanggal lahir dan No. kartu/NIK");
        assertTrue(a.submitButton.isEnabled());
        assertFalse(a.isFinishing());

        a.apiService = failing(0);
        fillLink(a, 1, "00012347", "1990-01-20", "0009876543210", "0812");
        waitForBar(a, "503");
        assertTrue(a.submitButton.isEnabled());
        // None of the refused or failed attempts linked anyone.
        assertTrue(serverFamily().isEmpty());
    }

    // Register a new patient -------------------------------------------------------------------

    private static String digits(int n) {
        String t = String.valueOf(System.nanoTime()) + SEQ.incrementAndGet() + "0000000000000000";
        return t.substring(t.length() - n);
    }

    /** Lets the lookups that the lists start by themselves come back. */
    private static void settle() throws InterruptedException {
        // Runs fifteen rounds of 50 ms of looper time and 20 ms of real sleep. This lets network
        // callbacks posted to the main looper run. It waits for no condition, so a slower response
        // can still arrive after it returns.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Fills the three steps of the new-patient form, waiting for each lookup list. */
    private static PendaftaranPasienBaruActivity fillNewPatient(String nik) throws InterruptedException {
        PendaftaranPasienBaruActivity a = start(PendaftaranPasienBaruActivity.class, new Intent());
        // Waits until every lookup list has loaded. The exact sizes are what the server returns,
        // so a change in its data stalls this wait.
        waitFor(() -> a.provinsiItems.size() == 2 && a.extraItems.size() == 4 && a.agamaItems.size() == 6
                && a.pekerjaanItems.size() > 0 && a.etnisItems.size() > 0 && a.bahasaItems.size() > 0 && a.jenisItems.size() == 4);
        assertEquals("1/3", a.stepText.getText().toString());
        // Relation position 4 gives "Anak", which the registration test later finds on the created
        // member.
        a.hubunganSpinner.setSelection(4);
        a.salutSpinner.setSelection(1);
        type(a, R.id.nama_lengkap, "Putri Baru");
        a.jenisKelaminPRadio.setChecked(true);
        a.golonganDarahSpinner.setSelection(1);
        type(a, R.id.alamat, "Jl. Baru 1");
        type(a, R.id.rt, "3");
        type(a, R.id.rw, "5");
        // Each list picks its first entry by itself and loads the next level for it; that settles first.
        waitFor(() -> a.kecamatanItems.size() == 1 && "317101".equals(a.kecamatanItems.get(0).getKode()));
        settle();
        // Choosing province 1 reloads the cities and then the districts. The wait on the first
        // district code makes sure the new lists are in place before the city is chosen; otherwise
        // that choice would land on the old list.
        a.provinsiSpinner.setSelection(1);
        waitFor(() -> a.kecamatanItems.size() == 1 && "320401".equals(a.kecamatanItems.get(0).getKode()));
        settle();
        a.kotaSpinner.setSelection(1);
        // City 1 has two districts, and the second is chosen. This city is the one the
        // confirmation and the server later show.
        waitFor(() -> a.kecamatanItems.size() == 2 && "327301".equals(a.kecamatanItems.get(0).getKode()));
        a.kecamatanSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        type(a, R.id.kelurahan, "Dago");
        type(a, R.id.kodepos, "40135");
        // Next only moves to step 2 when every step-1 field is valid. The empty-form test shows
        // the step staying at "1/3" otherwise.
        a.nextButtonStep1.performClick();
        assertEquals("2/3", a.stepText.getText().toString());

        type(a, R.id.tempat_lahir, "Bandung");
        type(a, R.id.tanggal_lahir, "2015-06-01");
        type(a, R.id.no_hp, "081233334444");
        type(a, R.id.email, "putri@mail.test");
        a.pendidikanSpinner.setSelection(1);
        a.nextButtonStep2.performClick();
        assertEquals("3/3", a.stepText.getText().toString());

        a.agamaSpinner.setSelection(1);
        a.pekerjaanSpinner.setSelection(1);
        type(a, R.id.nama_suami_istri, "-");
        type(a, R.id.nama_ayah, "Ayah");
        type(a, R.id.nama_ibu, "Ibu");
        type(a, R.id.nik, nik);
        type(a, R.id.nik_kk, "3273010101010001");
        a.etnisSpinner.setSelection(1);
        a.bahasaSpinner.setSelection(1);
        // The insurer list depends on the insurance type. After type 1 is chosen, the test waits
        // for the first insurer code, then picks insurer 1, which the confirmation shows as
        // "PRIBADI".
        settle();
        a.jenisSpinner.setSelection(1);
        waitFor(() -> a.asuransiItems.size() == 1 && "U01".equals(a.asuransiItems.get(0).getKode()));
        settle();
        a.asuransiSpinner.setSelection(1);
        type(a, R.id.nomor_kartu, digits(8));
        // Next on step 3 opens the confirmation dialog. The method returns without pressing it, so
        // callers take it from getLatestDialog.
        a.nextButtonStep3.performClick();
        return a;
    }

    @Test
    public void registerNewPatientOverThreeStepsAddsMember() throws Exception {
        newUser("0812");
        PendaftaranPasienBaruActivity a = fillNewPatient("3273" + digits(12));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Putri Baru", text(confirm.findViewById(R.id.bsppb_nama_lengkap)));
        assertEquals("Perempuan", text(confirm.findViewById(R.id.bsppb_jenis_kelamin)));
        // RT and RW are shown joined by a slash: "3" and "5" give "3/5".
        assertEquals("3/5", text(confirm.findViewById(R.id.bsppb_rtrw)));
        assertEquals("KOTA BANDUNG", text(confirm.findViewById(R.id.bsppb_kabupaten)));
        assertEquals("PRIBADI", text(confirm.findViewById(R.id.bsppb_nama_asuransi)));
        PasienBaru[] sent = new PasienBaru[1];
        ApiService real = a.apiService;
        // The proxy delegates every call to the real service by reflection. It also records
        // argument 2 of registerNewPatient, the PasienBaru being sent. The assertion right after
        // the click shows that the call is made during the click itself.
        a.apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
            if (method.getName().equals("registerNewPatient")) {
                sent[0] = (PasienBaru) args[2];
            }
            return method.invoke(real, args);
        });
        confirm.findViewById(R.id.bsppb_btn_yes).performClick();
        // The insurer's name goes out as its type name.
        assertEquals("PRIBADI", sent[0].getTypeName());
        waitFor(a::isFinishing);
        assertTrue(new SessionManager(a).isRefresh());
        AnggotaKeluargaResponseItem member = serverFamily().get(0);
        assertEquals("Putri Baru", member.getName());
        assertEquals("Anak", member.getHubunganKeluarga());
        assertEquals("KOTA BANDUNG", member.getCity());
    }

    @Test
    public void newPatientAlreadyOnFileLeadsToPrefilledLink() throws Exception {
        newUser("0812");
        // This NIK is the card number on file for record 00012347. The server therefore reports an
        // existing patient instead of creating one.
        PendaftaranPasienBaruActivity a = fillNewPatient("3273016001900003");
        ShadowDialog.getLatestDialog().findViewById(R.id.bsppb_btn_yes).performClick();
        // The duplicate dialog only appears once the response arrives, so the test polls until the
        // latest dialog has its record field.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ddpb_no_rm) != null);
        Dialog duplicate = ShadowDialog.getLatestDialog();
        assertEquals("00012347", text(duplicate.findViewById(R.id.ddpb_no_rm)));
        duplicate.findViewById(R.id.btn_ok).performClick();
        // Pressing OK finishes the registration and opens the link form. That form is filled in
        // with the chosen relation, the record number, the NIK as card number and the birth date
        // typed for the new patient.
        assertTrue(a.isFinishing());
        Intent open = next(a, PendaftaranPasienLamaActivity.class);

        PendaftaranPasienLamaActivity link = start(PendaftaranPasienLamaActivity.class, open);
        assertEquals("Anak", link.hubunganSpinner.getSelectedItem().toString());
        assertEquals("00012347", link.kartuInput.getText().toString());
        assertEquals("3273016001900003", link.kartu2Input.getText().toString());
        assertEquals("2015-06-01", link.tanggalLahirInput.getText().toString());
        // The birth date typed for the new patient is not the one on file.
        type(link, R.id.tanggal_lahir, "1990-01-20");
        type(link, R.id.hp, "0812");
        link.submitButton.performClick();
        waitFor(link::isFinishing);
        assertEquals("00012347", serverFamily().get(0).getCustCode());
    }

    @Test
    public void newPatientFormChecksEachStepAndReportsRefusalAndNoServer() throws Exception {
        newUser("0812");
        // A blank first step shows the relation toast, marks the name as required and stays on
        // "1/3".
        PendaftaranPasienBaruActivity empty = start(PendaftaranPasienBaruActivity.class, new Intent());
        empty.nextButtonStep1.performClick();
        assertEquals("Silahkan Pilih Hubungan Keluarga", ShadowToast.getTextOfLatestToast());
        assertEquals("*Required", error(empty, R.id.nama_lengkap_til));
        assertEquals("1/3", empty.stepText.getText().toString());

        // A NIK of 16 characters that are not all digits: the form lets it through, the server does not.
        PendaftaranPasienBaruActivity a = fillNewPatient("327301600190000A");
        ShadowDialog.getLatestDialog().findViewById(R.id.bsppb_btn_yes).performClick();
        waitForBar(a, "NIK harus 16 digit");
        assertFalse(a.isFinishing());

        // Back steps the form from "3/3" to "2/3" instead of leaving the screen.
        a.onBackPressed();
        assertEquals("2/3", a.stepText.getText().toString());
        // An address without a dot after the @ is refused on step 2, and the form stays there.
        type(a, R.id.email, "putri@mail");
        a.nextButtonStep2.performClick();
        assertEquals("*Email tidak sesuai", error(a, R.id.email_til));
        assertEquals("2/3", a.stepText.getText().toString());
        type(a, R.id.email, "putri@mail.test");
        a.nextButtonStep2.performClick();
        // A four-character NIK is refused on step 3 before any confirmation opens.
        type(a, R.id.nik, "3273");
        a.nextButtonStep3.performClick();
        assertEquals("*NIK KTP tidak sesuai / harus 16 karakter", error(a, R.id.nik_til));

        type(a, R.id.nik, "3273" + digits(12));
        // After the failed request the form stays open, and the server's family list is still
        // empty.
        a.apiService = failing(0);
        a.nextButtonStep3.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bsppb_btn_yes).performClick();
        waitForBar(a, "503");
        assertFalse(a.isFinishing());
        assertTrue(serverFamily().isEmpty());
    }

    // Digital card -----------------------------------------------------------------------------

    @Test
    public void digitalCardOfChosenMemberShowsItsQr() throws Exception {
        newUser("0812");
        link("00012347", "1990-01-20", "0009876543210", "Istri");
        KartuDigitalActivity a = start(KartuDigitalActivity.class, new Intent());
        // The patient spinner holds two entries for one linked member. Position 0 is a prompt:
        // with it selected, the show button only toasts and starts nothing. The save and share
        // buttons stay hidden until then.
        waitFor(() -> a.pasien.getCount() == 2);
        assertEquals(View.GONE, a.saveButton.getVisibility());
        assertEquals(View.GONE, a.shareButton.getVisibility());
        a.showButton.performClick();
        assertEquals("Silahkan Pilih Pasien", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        a.pasien.setSelection(1);
        // Idling runs the selection handling, which fills the card fields for the chosen member.
        // The birth date is shown day first, for example "20-…".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00012347", text(a, R.id.rekam_medis));
        assertEquals("SARI WULANDARI", text(a, R.id.nama_pasien));
        assertEquals("B", text(a, R.id.golongan_darah));
        assertTrue(text(a, R.id.tanggal_lahir).startsWith("20-"));
        a.showButton.performClick();
        ShowQrActivity qr = start(ShowQrActivity.class, next(a, ShowQrActivity.class));
        assertEquals("00012347", text(qr, R.id.tv_norm));
        assertEquals("SARI WULANDARI", text(qr, R.id.tv_nama));
        // The QR image is a 512-pixel-wide bitmap, and the QR screen turns window brightness up to
        // 1.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        assertEquals(512, code.getWidth());
        assertEquals(1F, qr.getWindow().getAttributes().screenBrightness, 0F);

        // A refresh that fails shows the bar and turns the spinner off again.
        a.apiService = failing(0);
        swipe(a.swiperefreshlayout);
        waitForBar(a, "503");
        assertFalse(a.swiperefreshlayout.isRefreshing());
    }

    // Patient card check -----------------------------------------------------------------------

    /** Scans a code: the scan button opens the scanner, which is handed what the camera read. */
    private static void scan(ActivityController<CekKartuPasienActivity> check, String code) {
        // The scan button must open ScannerActivity. The check screen is paused while the scanner
        // runs. The code goes straight to handleResult as a QR result, with no camera. The check
        // screen is resumed after the scanner finishes, so it acts on the scan in onResume.
        check.get().findViewById(R.id.btn_scan).performClick();
        Intent open = next(check.get(), ScannerActivity.class);
        check.pause();
        ScannerActivity scanner = start(ScannerActivity.class, open);
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        assertTrue(scanner.isFinishing());
        check.resume();
    }

    @Test
    public void patientCardCheckShowsScannedPatient() throws Exception {
        newUser("0812");
        ActivityController<CekKartuPasienActivity> check = Robolectric.buildActivity(CekKartuPasienActivity.class).setup();
        CekKartuPasienActivity a = check.get();
        scan(check, "00012345");
        waitFor(() -> a.cardLabel.getText().toString().contains("BUDI SANTOSO"));
        // The label uses padded captions and newline-separated lines. The prefix checks compare it
        // character for character, so any change to the spacing breaks them.
        assertTrue(a.cardLabel.getText().toString().startsWith("Rekam Medis       : 00012345\n"));
        assertTrue(a.cardLabel.getText().toString().contains("Golongan Darah : O"));

        // Not a record number: the code is looked up as a BPJS card.
        scan(check, "0009876543210");
        waitFor(() -> a.cardLabel.getText().toString().contains("SARI WULANDARI"));
        // The card number resolves to record 00012347. After display, the session's stored barcode
        // has been cleared.
        assertTrue(a.cardLabel.getText().toString().startsWith("Rekam Medis       : 00012347\n"));
        assertTrue(a.cardLabel.getText().toString().contains("Tanggal Lahir      : 20-Jan-1990"));
        assertEquals("", new SessionManager(a).isBarcode());
    }

    @Test
    public void patientCardCheckUnknownCodeAndNoServer() throws Exception {
        newUser("0812");
        ActivityController<CekKartuPasienActivity> check = Robolectric.buildActivity(CekKartuPasienActivity.class).setup();
        CekKartuPasienActivity a = check.get();
        scan(check, "99999999");
        // An unknown code gives a label with empty values instead of an error.
        waitFor(() -> a.cardLabel.getText().toString().startsWith("Rekam Medis       : \nNama Pasien       : \n"));
        a.apiService = failing(0);
        scan(check, "00012345");
        waitForBar(a, "503");
        // When the lookup fails, the bar shows "503" and the label is left empty.
        assertEquals("", a.cardLabel.getText().toString());
    }

    // Signature pad ----------------------------------------------------------------------------

    @Test
    public void signaturePadSavesPngAndRefusesEmptyPad() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SignaturePad");
        // The files already in the folder are counted first, so files from earlier runs don't
        // upset the count. Every file in it must still match the name pattern and decode as an
        // image.
        int before = dir.isDirectory() ? dir.listFiles().length : 0;
        SignatureActivity a = start(SignatureActivity.class, new Intent());
        // Saving an empty pad, and saving after drawing and then clearing, are both refused with
        // the same toast. Only a drawn pad saves a PNG and finishes the screen.
        a.saveButton.performClick();
        assertEquals("Tanda tangan tidak boleh kosong!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        draw(a.signatureView);
        a.clearButton.performClick();
        a.saveButton.performClick();
        assertEquals("Tanda tangan tidak boleh kosong!!!", ShadowToast.getTextOfLatestToast());

        draw(a.signatureView);
        a.saveButton.performClick();
        assertEquals("Signature saved PNG into the Gallery", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        File[] saved = dir.listFiles();
        assertEquals(before + 1, saved.length);
        for (File png : saved) {
            assertTrue(png.getName().matches("Signature_\\d+\\.png"));
            assertNotNull(BitmapFactory.decodeFile(png.getPath()));
        }
    }

    private static void draw(View pad) {
        // One stroke: down at (10,10), a move to (60,40) and up at (90,20), at event times 0, 10
        // and 20 ms. That is enough for the pad to count as not empty.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 90, 20, 0));
    }
}
