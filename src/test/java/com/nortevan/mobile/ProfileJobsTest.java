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
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.activity.ProfilActivity;
import com.nortevan.mobile.activity.ProfilUpdateActivity;
import com.nortevan.mobile.activity.Photoview;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AuthLoginRegister;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.nortevan.mobile.activity.AnggotaKeluargaActivity;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.PasienLama;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import app.net.ApiClient;
import app.net.ApiService;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** C1-C8: profile, family members, patient registration, digital card, card check, signature pad. */
public class ProfileJobsTest extends AppTestBase {
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** Registers a fresh account through the API and signs it in; gives its username. */
    private static String newUser(String hp) throws Exception {
        String name = "profil" + System.nanoTime() + SEQ.incrementAndGet();
        AuthLoginRegister body = new AuthLoginRegister();
        body.setName("Uji Profil");
        body.setEmail(name + "@mail.test");
        body.setUsername(name);
        body.setHp(hp);
        body.setPassword("rahasia9");
        assertEquals(200, (int) ApiClient.getInstance().getService().registerUser(body).execute().body().getMetadata().getCode());
        signIn(name, "rahasia9");
        return name;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static CharSequence error(Activity a, int layoutId) {
        return ((TextInputLayout) a.findViewById(layoutId)).getError();
    }

    private static void waitForBar(Activity a, String text) {
        waitFor(() -> texts(a.findViewById(android.R.id.content)).contains(text));
    }

    private static Intent next(Activity a, Class<?> type) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** An ApiService whose calls answer with this HTTP status, or fail as with no server (0). */
    private static ApiService failing(int status) {
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                (proxy, method, args) -> new FailingCall(status));
    }

    private static final class FailingCall implements Call<Object> {
        final int status;

        FailingCall(int status) {
            this.status = status;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void enqueue(Callback callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (status == 0) {
                    callback.onFailure(this, new IOException("Failed to connect"));
                } else {
                    callback.onResponse(this, Response.error(status, ResponseBody.create(MediaType.get("application/json"), "{}")));
                }
            });
        }

        @Override public Response<Object> execute() { throw new UnsupportedOperationException(); }
        @Override public boolean isExecuted() { return false; }
        @Override public void cancel() { }
        @Override public boolean isCanceled() { return false; }
        @Override public Call<Object> clone() { return new FailingCall(status); }
        @Override public Request request() { return new Request.Builder().url("http://127.0.0.1/").build(); }
        @Override public okio.Timeout timeout() { return okio.Timeout.NONE; }
    }

    // C1 ---------------------------------------------------------------------------------------

    @Test
    public void profileShowsUserPopupDialogsHelpAndPhoto() throws Exception {
        String user = newUser("0");
        ProfilActivity profil = start(ProfilActivity.class, new Intent());
        assertEquals("Uji Profil", ((android.widget.TextView) profil.findViewById(R.id.nama_user)).getText().toString());
        assertEquals(user + "@mail.test", ((android.widget.TextView) profil.findViewById(R.id.email)).getText().toString());

        // A phone of one character: the "complete your profile" popup leads to the edit screen.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.btn_ok).performClick();
        assertFalse(popup.isShowing());
        next(profil, ProfilUpdateActivity.class);

        profil.findViewById(R.id.kebijakan_privasi).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, policy.findViewById(R.id.text_kp).getVisibility());
        assertEquals(View.GONE, policy.findViewById(R.id.text_sk).getVisibility());
        policy.findViewById(R.id.btn_close).performClick();
        assertFalse(policy.isShowing());
        profil.findViewById(R.id.syarat_ketentuan).performClick();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.text_sk).getVisibility());

        profil.findViewById(R.id.help).performClick();
        Intent help = shadowOf(profil).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertTrue(help.getData().toString().startsWith("https://"));

        profil.findViewById(R.id.img_user).performClick();
        Intent photo = next(profil, Photoview.class);
        SessionManager session = new SessionManager(profil);
        assertEquals("url", session.isImageStringType());
        Photoview viewer = start(Photoview.class, photo);
        viewer.findViewById(R.id.t4_back).performClick();
        assertEquals("", session.isImageStringType());
    }

    // C2 ---------------------------------------------------------------------------------------

    /** Picks through the app's chooser and the picker stand-in, which is fed a picture file. */
    private static void pickPhoto(Activity screen, int uploadId) throws IOException {
        screen.findViewById(uploadId).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(chooser.getListView()).performItemClick(1);
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), request.getComponent().getClassName());
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, request).setup().get();
        File picture = new File(screen.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void editProfileWithPickedPhotoSavesAndGoesBack() throws Exception {
        newUser("0");
        ProfilUpdateActivity edit = start(ProfilUpdateActivity.class, new Intent());
        pickPhoto(edit, R.id.img_upload);
        assertFalse(edit.imageBase64.isEmpty());
        type(edit, R.id.nama, "Nama Baru");
        type(edit, R.id.no_hp, "081311112222");
        edit.findViewById(R.id.btn_simpan).performClick();
        waitFor(edit::isFinishing);
        SessionManager session = new SessionManager(edit);
        assertEquals("Nama Baru", session.getUser().getUser().getName());
        assertEquals("081311112222", session.getUser().getUser().getHp());
        assertTrue(session.getUser().getUser().getImgPath().contains("/photo/profil/"));
        assertFalse(session.isRefresh());
    }

    @Test
    public void editProfileNeedsNameAndPhoneAndReportsRefusalAndNoServer() throws Exception {
        newUser("0");
        ProfilUpdateActivity edit = start(ProfilUpdateActivity.class, new Intent());
        type(edit, R.id.nama, "");
        type(edit, R.id.no_hp, "");
        edit.findViewById(R.id.btn_simpan).performClick();
        assertEquals("*Required", error(edit, R.id.nama_til));
        assertEquals("*Required", error(edit, R.id.no_hp_til));
        type(edit, R.id.nama, "Nama");
        type(edit, R.id.no_hp, "0813");
        assertNull(error(edit, R.id.nama_til));
        assertNull(error(edit, R.id.no_hp_til));

        type(edit, R.id.email, "budi@example.com");
        edit.findViewById(R.id.btn_simpan).performClick();
        waitForBar(edit, "Email sudah digunakan");
        assertFalse(edit.isFinishing());
        assertTrue(edit.saveButton.isEnabled());

        edit.apiService = failing(0);
        edit.findViewById(R.id.btn_simpan).performClick();
        waitForBar(edit, "503");
        assertFalse(edit.isFinishing());
    }

    // C3 ---------------------------------------------------------------------------------------

    /** Links a patient to the signed-in account through the API, as the link form does. */
    private static void link(String rm, String birthDate, String card, String relation) throws Exception {
        PasienLama body = new PasienLama();
        body.setHubunganKeluarga(relation);
        body.setNomorkartu(rm);
        body.setTanggallahir(birthDate);
        body.setNomorkartu2(card);
        body.setHp("0812");
        body.setEksekutif("0");
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        assertEquals(200, (int) ApiClient.getInstance().getService().registerOldPatient(session.getUser().getUser().getUsername(),
                session.getUser().getToken(), body).execute().body().getMetadata().getCode());
    }

    private static List<AnggotaKeluargaResponseItem> serverFamily() throws Exception {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        return ApiClient.getInstance().getService().getFamilyMembers(session.getUser().getUser().getUsername(),
                session.getUser().getToken()).execute().body().getResponse();
    }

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
        waitFor(() -> total(a).equals("Total 2"));
        a.recyclerView.measure(0, 0);
        a.recyclerView.layout(0, 0, 1000, 3000);
        return controller;
    }

    @Test
    public void familyMembersListSearchRefreshAndDelete() throws Exception {
        AnggotaKeluargaActivity a = family().get();
        List<String> rows = texts(a.recyclerView);
        assertTrue(rows.toString(), rows.contains("Budi Santoso") && rows.contains("Sari Wulandari") && rows.contains("Istri"));

        a.findViewById(R.id.t2_search).performClick();
        type(a, R.id.t3_search, "sari");
        waitFor(() -> total(a).equals("Total 1"));
        a.findViewById(R.id.t3_back).performClick();
        waitFor(() -> total(a).equals("Total 2"));

        // Pull to refresh: a member linked meanwhile shows up.
        link("00012346", "2012-09-03", "3273014309120002", "Anak");
        swipe(a.swipeRefreshLayout);
        waitFor(() -> total(a).equals("Total 3"));

        a.recyclerView.layout(0, 0, 1000, 3000);
        View budi = a.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("00012345", ((android.widget.TextView) budi.findViewById(R.id.norm)).getText().toString());
        budi.findViewById(R.id.img_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("BUDI SANTOSO", ((android.widget.TextView) confirm.findViewById(R.id.name)).getText().toString());
        confirm.findViewById(R.id.btn_yes).performClick();
        waitFor(() -> !confirm.isShowing());
        assertEquals("Total 2", total(a));
        assertEquals(2, a.adapter.getItemCount());
        assertEquals("00012347", ((AnggotaKeluargaResponseItem) a.adapter.filteredItems.get(0)).getCustCode());
        assertEquals(2, serverFamily().size());
    }

    /** Runs the pull-to-refresh listener, as a pull does. */
    private static void swipe(SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }
}
