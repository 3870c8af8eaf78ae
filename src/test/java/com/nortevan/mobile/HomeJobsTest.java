/*
 * Drives the home screen and the screens it leads to: the slider and ad loaded after sign-in, the
 * forced update from remote config, the menu cards, the connectivity dialog, push, the crash
 * report, the web view and the help centre. home signs in, starts MainActivity and waits for the
 * ad dialog. dialogWith finds the newest showing dialog by a view inside it, and nextStarted pops
 * the next intent a screen started. Some tests feed MainCallback hand-built answers to reach cases
 * the server does not give.
 */
package com.nortevan.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.nortevan.mobile.activity.AntrianActivity;
import com.nortevan.mobile.activity.AuthLoginActivity;
import com.nortevan.mobile.activity.HandlingErrorActivity;
import com.nortevan.mobile.activity.InformasiKamarActivity;
import com.nortevan.mobile.activity.JadwalDokterActivity;
import com.nortevan.mobile.activity.JadwalOperasiActivity;
import com.nortevan.mobile.activity.MainActivity;
import com.nortevan.mobile.activity.PemberitahuanActivity;
import com.nortevan.mobile.activity.PinActivity;
import com.nortevan.mobile.activity.PinMetodeVerifikasiActivity;
import com.nortevan.mobile.activity.ProfilActivity;
import com.nortevan.mobile.activity.PusatBantuanActivity;
import com.nortevan.mobile.activity.RiwayatActivity;
import com.nortevan.mobile.activity.SidumasActivity;
import com.nortevan.mobile.activity.TentangKamiActivity;
import com.nortevan.mobile.activity.WebviewActivity;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AuthLoginRegister;
import com.nortevan.mobile.model.DashboardSliderResponse;
import com.nortevan.mobile.model.IklanResponse;
import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listeners.MainCallback;
import app.net.ApiClient;
import retrofit2.Response;

/** The home screen's slider and ad, force update, menu, no internet, push, crash report, website, help centre, static screens. */
public class HomeJobsTest extends AppTestBase {

    @After
    public void resetProcessState() {
        // Remote config values and the default uncaught-exception handler are process-wide;
        // clearing them here keeps one test's values, and the handler the home screen installs,
        // from reaching the next test.
        FirebaseRemoteConfig.resetForTest();
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    private static MainActivity home() throws Exception {
        signIn("budi", "rahasia1");
        // Only a dialog shown after this count ends the wait. With 2 dialogs already shown, a new
        // ad sits at index 2, and 2 >= 2 holds; an older ad at index 1 does not count. indexOf
        // gives -1 while no ad shows.
        int before = ShadowDialog.getShownDialogs().size();
        MainActivity main = start(MainActivity.class, new Intent());
        waitFor(() -> ShadowDialog.getShownDialogs().indexOf(adDialog()) >= before);
        return main;
    }

    /** The latest shown dialog holding the view id, or null. */
    private static Dialog dialogWith(int id) {
        // Newest first, skipping dismissed dialogs, so a dialog closed earlier is never returned.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    private static Dialog adDialog() {
        return dialogWith(R.id.bg);
    }

    private static Intent nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent it gives, so each call sees the next start,
        // and null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }


    // After sign-in the home screen registers the device, fills the slider (2 active items) and shows the ad.
    @Test
    public void homeShowsSliderThenAd() throws Exception {
        MainActivity main = home();
        // Filling the slider hides its loading image.
        assertEquals(View.GONE, main.findViewById(R.id.loadingImageSlider).getVisibility());
        // Two active items from the server give two pages, and the indicator shows with them.
        ViewPager2 slider = main.findViewById(R.id.viewPagerImageSlider);
        assertTrue(slider.isShown());
        assertEquals(2, slider.getAdapter().getItemCount());
        assertTrue(main.findViewById(R.id.indicator).isShown());

        // A tap on a slide opens its site; the first has none.
        RecyclerView pages = (RecyclerView) slider.getChildAt(0);
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageSlide).performClick();
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
        pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageSlide).performClick();
        assertEquals(ApiClient.BASE_URL, shadowOf(main.getApplication()).getNextStartedActivity().getDataString());

        // Every 2 s the slider moves on, and wraps after the last slide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, slider.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, slider.getCurrentItem());

        // The seeded ad is of type "1": a tap opens the announcements and closes the ad.
        Dialog ad = adDialog();
        ad.findViewById(R.id.bg).performClick();
        assertEquals(PemberitahuanActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertFalse(ad.isShowing());
    }

    @Test
    public void sliderWithNoItemsShowsAnEmptyPager() throws Exception {
        MainActivity main = home();
        // Clearing the screen's items first lets the empty answer bring the count to 0; here code
        // 1 makes MainCallback handle a slider answer, as 2 an ad answer in showAd.
        main.items.clear();
        DashboardSliderResponse none = ApiClient.GSON.fromJson(
                "{\"metadata\":{\"code\":200,\"message\":\"OK\"},\"response\":[]}", DashboardSliderResponse.class);
        // The call is null: only the response is given.
        new MainCallback(main, 1).onResponse(null, Response.success(none));
        ViewPager2 slider = main.findViewById(R.id.viewPagerImageSlider);
        assertEquals(0, slider.getAdapter().getItemCount());
        assertTrue(slider.isShown());
        // One step of the slide timer on an empty pager leaves it at item 0 without throwing.
        main.slideRunnable.run();
        assertEquals(0, slider.getCurrentItem());
    }

    private static Dialog showAd(MainActivity main, String item) {
        // Wraps the item in a 200 OK envelope; the returned dialog is the ad shown, or null.
        IklanResponse ad = ApiClient.GSON.fromJson(
                "{\"metadata\":{\"code\":200,\"message\":\"OK\"},\"response\":" + item + "}", IklanResponse.class);
        new MainCallback(main, 2).onResponse(null, Response.success(ad));
        return adDialog();
    }

    @Test
    public void adsOfOtherTypesOpenTheirSiteOrNothing() throws Exception {
        MainActivity main = home();
        // Close dismisses the ad without starting anything.
        adDialog().findViewById(R.id.btn_close).performClick();
        assertNull(adDialog());
        assertNull(nextStarted(main));

        // Type 2 opens url_site in a viewing app and closes the ad; with an empty url_site it only
        // closes, and a null response shows no ad.
        showAd(main, "{\"type\":\"2\",\"url_site\":\"https://promo.hospital.example/\"}").findViewById(R.id.bg).performClick();
        Intent site = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://promo.hospital.example/", site.getDataString());
        assertNull(adDialog());

        showAd(main, "{\"type\":\"2\",\"url_site\":\"\"}").findViewById(R.id.bg).performClick();
        assertNull(nextStarted(main));
        assertNull(adDialog());

        assertNull(showAd(main, "null"));
    }

    @Test
    public void signedInElsewhereStopsTheHomeDataAndAsksToLogInAgain() throws Exception {
        signIn("budi", "rahasia1");
        // A second login for the same account, made directly, leaves the app holding a session the
        // server treats as in use on another device.
        AuthLoginRegister other = new AuthLoginRegister();
        other.setUsername("budi");
        other.setPassword("rahasia1");
        ApiClient.getInstance().getService().login(other).execute();
        MainActivity main = start(MainActivity.class, new Intent());
        waitFor(() -> dialogWith(R.id.btn_ok) != null);
        Dialog multi = dialogWith(R.id.btn_ok);
        assertTrue(texts(multi.getWindow().getDecorView()).contains("Akun Anda sedang digunakan di perangkat lain. Silakan login kembali."));
        // The slider stays loading: no home data is shown once the dialog comes.
        assertEquals(View.VISIBLE, main.findViewById(R.id.loadingImageSlider).getVisibility());

        // OK leads to the login screen and ends the session.
        multi.findViewById(R.id.btn_ok).performClick();
        assertEquals(AuthLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertFalse(new SessionManager(main).isLoggedIn());
    }

    // The published version differs: the next start shows the update dialog; Update opens the store.
    @Test
    public void newerPublishedVersionAsksForUpdate() throws Exception {
        // Values as the remote config console would give them; the first home screen opened under
        // them shows no dialog, the second one does.
        Map<String, Object> console = new HashMap<>();
        console.put("force_update_required", true);
        console.put("force_update_current_version", "1.5.0");
        console.put("force_update_store_url", "https://store.example/app");
        console.put("force_update_changelog", "<b>Perbaikan</b> antrian");
        FirebaseRemoteConfig.setRemoteValues(console);
        home();
        assertNull(dialogWith(R.id.update_apps_title));

        MainActivity main = start(MainActivity.class, new Intent());
        Dialog update = dialogWith(R.id.update_apps_title);
        // The title puts the published version after Versi Terbaru, and the changelog's HTML tags
        // are dropped from the message.
        assertEquals("Versi Terbaru 1.5.0", ((TextView) update.findViewById(R.id.update_apps_title)).getText().toString());
        assertEquals("Perbaikan antrian", ((TextView) update.findViewById(R.id.update_apps_message)).getText().toString());
        update.findViewById(R.id.btn_ok).performClick();
        // Update opens the store address and closes the dialog.
        assertEquals("https://store.example/app", nextStarted(main).getDataString());
        assertFalse(update.isShowing());
    }

    @Test
    public void noUpdateDialogWhenVersionsAreEqualOrUpdateNotRequired() throws Exception {
        Map<String, Object> console = new HashMap<>();
        // 1.4.7 matches the app's version, the one the crash report carries, so even the second
        // start shows no dialog; a different version with update not required shows none either.
        console.put("force_update_current_version", "1.4.7");
        FirebaseRemoteConfig.setRemoteValues(console);
        home();
        home();
        assertNull(dialogWith(R.id.update_apps_title));

        console.put("force_update_required", false);
        console.put("force_update_current_version", "1.5.0");
        FirebaseRemoteConfig.setRemoteValues(console);
        home();
        home();
        assertNull(dialogWith(R.id.update_apps_title));
    }

    // Each menu card (and the user image) opens its screen; the Mobile JKN card sends to its store page.
    @Test
    public void menuCardsOpenTheirScreens() throws Exception {
        MainActivity main = home();
        // Card ids paired with the screens they open; since nextStarted pops each intent, every
        // card is checked against its own start.
        Object[][] cards = {
                {R.id.card_jadwaldokter, JadwalDokterActivity.class}, {R.id.t1_user, ProfilActivity.class},
                {R.id.card_antrian, AntrianActivity.class}, {R.id.card_riwayat, RiwayatActivity.class},
                {R.id.card_informasikamar, InformasiKamarActivity.class},
                {R.id.card_jadwaloperasi, JadwalOperasiActivity.class}, {R.id.card_alihsanweb, WebviewActivity.class},
                {R.id.card_pusatbantuan, PusatBantuanActivity.class}, {R.id.card_wbs, SidumasActivity.class},
                {R.id.card_pemberitahuan, PemberitahuanActivity.class}};
        for (Object[] card : cards) {
            main.findViewById((Integer) card[0]).performClick();
            assertEquals(((Class<?>) card[1]).getName(), nextStarted(main).getComponent().getClassName());
        }
        // With no Mobile JKN app installed, the card shows a toast and opens the app's store page.
        main.findViewById(R.id.card_portalmjkn).performClick();
        assertEquals("Silahkan menggunakan Mobile JKN", ShadowToast.getTextOfLatestToast());
        assertEquals("https://play.google.com/store/apps/details?id=app.bpjs.mobile", nextStarted(main).getDataString());
    }

    private static void setNetworks(ConnectivityManager cm, NetworkInfo.State state) {
        // Sets the state of every network the shadow reports.
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(state);
        }
    }

    @Test
    public void mobileJknCardLaunchesTheInstalledApp() throws Exception {
        MainActivity main = home();
        ComponentName jkn = new ComponentName("app.bpjs.mobile", "app.bpjs.mobile.MainActivity");
        // Registering a launcher activity for the package lets the launch intent resolve, so the
        // card starts that activity instead of the store.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(jkn);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(jkn, launcher);
        main.findViewById(R.id.card_portalmjkn).performClick();
        assertEquals(jkn, nextStarted(main).getComponent());
    }

    // Losing the network shows the no-internet dialog; Retry checks again.
    @Test
    public void lostConnectionShowsRetryDialog() throws Exception {
        MainActivity main = home();
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        // With the default networks connected, a connectivity broadcast shows no dialog.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialogWith(R.id.buttonRetry));

        setNetworks(cm, NetworkInfo.State.DISCONNECTED);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog first = dialogWith(R.id.buttonRetry);
        assertTrue(texts(first.getWindow().getDecorView()).contains("Tidak ada koneksi internet"));
        // Retry while still disconnected closes the dialog and shows a new one.
        first.findViewById(R.id.buttonRetry).performClick();
        Dialog second = dialogWith(R.id.buttonRetry);
        assertFalse(first.isShowing());
        assertTrue(second != null && second != first);

        setNetworks(cm, NetworkInfo.State.CONNECTED);
        // Once connected, Retry closes the dialog and none follows.
        second.findViewById(R.id.buttonRetry).performClick();
        assertNull(dialogWith(R.id.buttonRetry));
    }

    // The home screen sets up push.
    @Test
    public void homeSetsUpPush() {
        // Push starts up even with no sign-in.
        start(MainActivity.class, new Intent());
        assertTrue(OneSignal.isInitialized());
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.getAppId());
    }

    // An uncaught exception opens the crash report; Send files it with the server.
    @Test
    public void crashOpensReportThatIsSent() throws Exception {
        MainActivity main = home();
        // Calls the default handler directly on the test thread, as the runtime would for an
        // uncaught exception; the screen it opens gets the app version as appversion.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent report = nextStarted(main);
        assertEquals(HandlingErrorActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("1.4.7", report.getStringExtra("appversion"));

        HandlingErrorActivity screen = start(HandlingErrorActivity.class, report);
        // The report shows the exception's class and message.
        assertTrue(((TextView) screen.findViewById(R.id.text_log)).getText().toString().contains("IllegalStateException: boom"));
        screen.findViewById(R.id.btn_send).performClick();
        waitFor(screen::isFinishing);
        // The screen finishes after the send and confirms with a toast.
        assertEquals("Laporan kesalahan terkirim", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void crashReportRefusalAndNoServer() throws Exception {
        signIn("budi", "rahasia1");
        // Without a logstr extra the server refuses; its message goes to the bar, and the screen
        // stays.
        HandlingErrorActivity empty = start(HandlingErrorActivity.class, new Intent());
        empty.findViewById(R.id.btn_send).performClick();
        waitForBar(empty, "logstr wajib diisi");
        assertFalse(empty.isFinishing());

        HandlingErrorActivity offline = start(HandlingErrorActivity.class, new Intent().putExtra("logstr", "x"));
        // Replaces the screen's service with one aimed at port 1 on the loopback, where the
        // connection fails. Answers are posted to the main looper, which waitForBar runs, and the
        // screen reports the failure as 503.
        offline.apiService = new retrofit2.Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(ApiClient.GSON))
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build().create(app.net.ApiService.class);
        offline.findViewById(R.id.btn_send).performClick();
        waitForBar(offline, "503");
        assertFalse(offline.isFinishing());
    }

    private static WebviewActivity website() throws Exception {
        signIn("budi", "rahasia1");
        // The page to open comes in the url extra.
        return start(WebviewActivity.class, new Intent().putExtra("url", "https://wbs.hospital.example"));
    }

    // The website loads with the user's headers; back twice within 2 s leaves.
    @Test
    public void websiteLoadsWithHeadersAndLeavesOnSecondBack() throws Exception {
        WebviewActivity web = website();
        // The url extra is loaded unchanged.
        assertEquals("https://wbs.hospital.example", shadowOf(web.webView).getLastLoadedUrl());
        // The load carries the session's username and token as the x-username and x-token headers.
        Map<String, String> headers = shadowOf(web.webView).getLastAdditionalHttpHeaders();
        assertEquals("budi", headers.get("x-username"));
        assertEquals(new SessionManager(web).getUser().getToken(), headers.get("x-token"));

        web.onBackPressed();
        assertEquals("Tekan kembali lagi untuk keluar", ShadowToast.getTextOfLatestToast());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    /** A failed load, as the client's onReceivedError gets it: the page itself, or one of its parts. */
    private static void fail(WebviewActivity web, boolean mainFrame) {
        // Only the URL and whether it is the main frame vary; a part is the page's /app.js.
        android.webkit.WebResourceRequest request = new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse("https://wbs.hospital.example" + (mainFrame ? "" : "/app.js")); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        android.webkit.WebResourceError error = new android.webkit.WebResourceError() {
            // A host lookup failure, the error an unknown host gives.
            public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // Calls the client that the screen set on its web view directly, as the web view would on
        // a failed load.
        shadowOf(web.webView).getWebViewClient().onReceivedError(web.webView, request, error);
    }

    private static Dialog failPage(WebviewActivity web) {
        fail(web, true);
        // A failed page hides the web view, loads about:blank and shows a dialog with an OK
        // button.
        assertEquals(View.GONE, web.webView.getVisibility());
        assertEquals("about:blank", shadowOf(web.webView).getLastLoadedUrl());
        return dialogWith(R.id.btn_ok);
    }

    @Test
    public void websiteErrorRetryShowsPageAgainAndCloseLeaves() throws Exception {
        WebviewActivity web = website();
        // A part of the page that fails to load leaves the page shown.
        fail(web, false);
        // A failed part changes nothing: the page stays shown, with its own URL.
        assertEquals(View.VISIBLE, web.webView.getVisibility());
        assertEquals("https://wbs.hospital.example", shadowOf(web.webView).getLastLoadedUrl());
        Dialog error = failPage(web);
        // OK retries: the dialog closes, and the first URL loads again in a visible web view.
        error.findViewById(R.id.btn_ok).performClick();
        assertFalse(error.isShowing());
        assertEquals(View.VISIBLE, web.webView.getVisibility());
        assertEquals("https://wbs.hospital.example", shadowOf(web.webView).getLastLoadedUrl());

        error = failPage(web);
        // Cancel closes both the dialog and the screen.
        error.findViewById(R.id.btn_cancel).performClick();
        assertFalse(error.isShowing());
        assertTrue(web.isFinishing());
    }

    // The help centre shows its map and opens each contact row in another app.
    @Test
    public void helpCentreOpensEachContact() {
        // The controller is kept so the test can pause and resume the screen.
        ActivityController<PusatBantuanActivity> screen = Robolectric.buildActivity(PusatBantuanActivity.class, new Intent()).setup();
        PusatBantuanActivity help = screen.get();
        // The map pauses and resumes with the screen.
        assertTrue(help.mapView.isResumed());
        screen.pause();
        assertFalse(help.mapView.isResumed());
        screen.resume();
        assertTrue(help.mapView.isResumed());
        assertEquals("Pusat Bantuan", help.titleText.getText().toString());
        assertEquals("https://www.hospital.example", help.webLinkText.getText().toString());
        // rows and links are parallel arrays: row i must open the link in string i.
        int[] rows = {R.id.layout_wa, R.id.btnFbInfo, R.id.btnTwitterInfo, R.id.btnInstaInfo, R.id.btnYoutubeInfo};
        int[] links = {R.string.pusat_bantuan_whatsapp, R.string.pusat_bantuan_facebook, R.string.pusat_bantuan_twitter,
                R.string.pusat_bantuan_instagram, R.string.pusat_bantuan_youtube};
        for (int i = 0; i < rows.length; i++) {
            help.findViewById(rows[i]).performClick();
            Intent open = nextStarted(help);
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(help.getString(links[i]), open.getDataString());
        }
        // The email row sends a mailto to the help centre's address.
        help.findViewById(R.id.email).performClick();
        Intent mail = nextStarted(help);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + help.getString(R.string.pusat_bantuan_email), mail.getDataString());

        help.backButton.performClick();
        assertTrue(help.isFinishing());
    }

    // The static screens open by explicit intent and go back.
    @Test
    public void staticScreensShowAndGoBack() {
        // A screen with no title field is checked by the texts it shows.
        TentangKamiActivity about = start(TentangKamiActivity.class, new Intent());
        assertTrue(texts(about.getWindow().getDecorView()).contains("Tentang Kami"));

        PinActivity pin = start(PinActivity.class, new Intent());
        assertEquals("PIN", pin.titleText.getText().toString());
        pin.backIcon.performClick();
        assertTrue(pin.isFinishing());

        for (int button : new int[]{R.id.btn_wa, R.id.btn_email}) {
            // A new screen for each button, since either button finishes it.
            PinMetodeVerifikasiActivity method = start(PinMetodeVerifikasiActivity.class, new Intent());
            assertEquals("Pilih Metode Verifikasi", method.titleText.getText().toString());
            method.findViewById(button).performClick();
            assertTrue(method.isFinishing());
        }
    }
}
