/*
 * Builds the home screen: it binds the menu cards, shows today's date in Indonesian Gregorian and
 * Hijri form, and, for a logged-in session, registers the device, sets force-update defaults and
 * starts the update check. A slide task is posted on the shared handler in onResume and removed in
 * onPause. A connectivity receiver is registered in onStart and removed in onStop. So both exist
 * only between those lifecycle pairs. When ForceUpdateChecker reports a newer version,
 * onUpdateNeeded shows a dialog that the user cannot cancel and can only leave through its two
 * buttons.
 */
package com.nortevan.mobile.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import app.net.ApiClient;
import app.net.ApiService;
import app.net.NetworkReceiver;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.onesignal.OneSignal;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.ExceptionHandler;
import com.nortevan.mobile.helper.ForceUpdateChecker;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.Device;

import androidx.appcompat.app.AppCompatActivity;

import holders.RemoteConfigFetchListener;

import app.listeners.AdBannerClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.MainCallback;
import app.listeners.MainMenuClickListener;
import app.listeners.UiTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator3;

import com.nortevan.mobile.helper.Utils;

public class MainActivity extends AppCompatActivity implements ForceUpdateChecker.OnUpdateNeededListener {
    /**
     * Registered in onStart and unregistered in onStop; Android throws when unregistering a
     * receiver that is not registered, so the two calls must stay paired.
     */
    public final NetworkReceiver networkReceiver = new NetworkReceiver();
    public ApiService apiService;
    public SessionManager session;
    /**
     * Created during construction on the main thread, so it runs slideRunnable on the main looper.
     */
    public final Handler handler = new Handler();
    public LinearLayout loadingLayout;
    public ViewPager2 slider;
    public CircleIndicator3 sliderIndicator;
    public ArrayList items;
    public ImageView userImage;
    public TextView gregorianDateText;
    public TextView hijriDateText;
    public TextView devModeText;

    public CardView doctorScheduleCard;
    public CardView queueCard;
    public CardView historyCard;
    public CardView roomInfoCard;
    public CardView surgeryScheduleCard;
    public CardView websiteCard;
    public CardView helpCenterCard;
    public CardView wbsCard;
    public CardView announcementCard;
    public CardView mjknPortalCard;
    public TextView versionText;

    /**
     * A single instance that is posted and removed by identity; if each call built a new Runnable,
     * removeCallbacks in onPause would miss the queued one.
     */
    public final Runnable slideRunnable = new UiTask(2, this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView( R.layout.activity_main);
        apiService = ApiClient.getInstance().getService();
        this.loadingLayout = (LinearLayout)this.findViewById(R.id.loadingImageSlider);
        this.slider = (ViewPager2)this.findViewById(R.id.viewPagerImageSlider);
        this.sliderIndicator = (CircleIndicator3)this.findViewById(R.id.indicator);
        this.userImage = (ImageView)this.findViewById(R.id.t1_user);
        this.gregorianDateText = (TextView)this.findViewById(R.id.t1_masehi);
        this.hijriDateText = (TextView)this.findViewById(R.id.t1_hijriah);
        this.devModeText = (TextView)this.findViewById(R.id.t1_modedev);
        this.doctorScheduleCard = this.findViewById(R.id.card_jadwaldokter);
        this.queueCard = this.findViewById(R.id.card_antrian);
        this.historyCard = this.findViewById(R.id.card_riwayat);
        this.roomInfoCard = this.findViewById(R.id.card_informasikamar);
        this.surgeryScheduleCard = this.findViewById(R.id.card_jadwaloperasi);
        this.websiteCard = this.findViewById(R.id.card_alihsanweb);
        this.helpCenterCard = this.findViewById(R.id.card_pusatbantuan);
        this.wbsCard = this.findViewById(R.id.card_wbs);
        this.announcementCard = this.findViewById(R.id.card_pemberitahuan);
        this.mjknPortalCard = this.findViewById(R.id.card_portalmjkn);
        this.versionText = (TextView)this.findViewById(R.id.version);
        // At start the loading layout is shown and the slider and its indicator are hidden;
        // nothing in onCreate shows the slider again.
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.slider.setVisibility(View.GONE);
        this.sliderIndicator.setVisibility(View.GONE);
        this.versionText.setText("Version 1.4.7 (49)");
        this.devModeText.setVisibility(View.GONE);

        // Replaces the process-wide handler for uncaught exceptions on every thread, not only this
        // activity, from this point on; a crash before this line still goes to the previous
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        this.session = new SessionManager(this);
        this.items = new ArrayList();
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        this.session.checkLogin();

        // The second argument picks the menu action; 1 is taken by the profile image below, so the
        // cards use 0 and 2 to 10, each index once.
        doctorScheduleCard.setOnClickListener(new MainMenuClickListener(this, 0));
        queueCard.setOnClickListener(new MainMenuClickListener(this, 2));
        historyCard.setOnClickListener(new MainMenuClickListener(this, 3));
        roomInfoCard.setOnClickListener(new MainMenuClickListener(this, 4));
        surgeryScheduleCard.setOnClickListener(new MainMenuClickListener(this, 5));
        websiteCard.setOnClickListener(new MainMenuClickListener(this, 6));
        helpCenterCard.setOnClickListener(new MainMenuClickListener(this, 7));
        wbsCard.setOnClickListener(new MainMenuClickListener(this, 8));
        announcementCard.setOnClickListener(new MainMenuClickListener(this, 9));
        mjknPortalCard.setOnClickListener(new MainMenuClickListener(this, 10));
        Locale locale = new Locale("id");
        // Indexed by Calendar.MONTH, which counts from 0, so the order must follow the Hijri year:
        // MONTH 0 gives Muharram, 8 gives Ramadhan and 11 gives Dzulhijjah.
        String[] hijriMonths = {"Muharram", "Shafar", "Rabiul Awal", "Rabiul Akhir", "Jumadil Awal", "Jumadil Akhir", "Rajab", "Sya'ban", "Ramadhan", "Syawal", "Dzulqa'dah", "Dzulhijjah"};

        // Locale id makes the weekday and month names Indonesian; dd is zero-padded, so day 5
        // prints as 05.
        SimpleDateFormat gregorianFormat =  new SimpleDateFormat("EEEE, dd MMMM yyyy", locale);
        Date currentDate = new Date();
        this.gregorianDateText.setText(gregorianFormat.format(currentDate));

        // Hijri date: day and year from the Hijri calendar, month from the local names above
        UmmalquraCalendar hijriCalendar = new UmmalquraCalendar(locale);
        // An amount of 0 leaves the day unchanged; another amount would shift the Hijri day
        // shown.
        hijriCalendar.add(Calendar.DATE, 0);
        // Starts with an empty pattern so that setCalendar can run before any real pattern is
        // applied; the formatter then reads day and year from the Hijri calendar instead of a
        // Gregorian one.
        SimpleDateFormat hijriFormat = new SimpleDateFormat("", locale);
        hijriFormat.setCalendar(hijriCalendar);
        hijriFormat.applyPattern("dd");

        String displayDay = hijriFormat.format(hijriCalendar.getTime());
        // The month name comes from the local array, not the formatter, so its spelling does not
        // depend on the locale's month names.
        String displayMonth = hijriMonths[hijriCalendar.get(Calendar.MONTH)];
        // Pattern y prints the Hijri year without padding; the final text is day, month name and
        // year separated by single spaces.
        hijriFormat.applyPattern("y");
        String displayYear = hijriFormat.format(hijriCalendar.getTime());
        this.hijriDateText.setText(displayDay + " " + displayMonth + " " + displayYear);

        this.userImage.setOnClickListener(new MainMenuClickListener(this, 1));

        // Everything below needs a logged-in session; without one, only the date display and menu
        // setup above take effect.
        if (this.session.isLoggedIn()) {
            // A phone number of at most one character opens the profile screen. onCreate still
            // continues, so device registration and the update check run behind that screen.
            if (this.session.getUser().getUser().getHp().length() <= 1) {
                this.startActivity(new Intent(this, ProfilActivity.class));
            }

            // The home data chain: registerDevice, then the slider, then the ad (MainCallback 0-2).
            this.apiService.registerDevice(Utils.username(this.session), this.session.getUser().getToken(),
                    new Device(this, this.session.getUser().getUser().getUsername())).enqueue(new MainCallback(this, 0));

            // Default force-update values, then fetch the remote ones
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            // These defaults hold until fetched values are activated; setDefaultsAsync returns a
            // Task and does not block here.
            Map<String, Object> defaults = new HashMap<>();
            defaults.put("force_update_required", Boolean.TRUE);
            defaults.put("force_update_current_version", "1.4.7");
            defaults.put("force_update_store_url", "https://play.google.com/store/apps/details?id=com.example.app");
            remoteConfig.setDefaultsAsync(defaults);

            // RemoteConfigFetchListener kind 18 activates the fetched values once the fetch completes.
            remoteConfig.fetch().addOnCompleteListener(new RemoteConfigFetchListener(this, remoteConfig, 18));
            // Called right after the fetch starts, not from its completion listener; it reports
            // back through onUpdateNeeded on this activity.
            ForceUpdateChecker.with(this).onUpdateNeeded(this).check();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Drops the queued slide so it does not fire while paused, and so the next onResume does
        // not queue a second copy.
        this.handler.removeCallbacks(this.slideRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first slide fires 2000 ms after each resume.
        this.handler.postDelayed(this.slideRunnable, 2000L);
    }

    @Override
    public final void onStart() {
        // Listens for the connectivity-change broadcast only while the activity is started.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(this.networkReceiver, intentFilter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        this.unregisterReceiver(this.networkReceiver);
        super.onStop();
    }

    @Override
    public final void onUpdateNeeded(String updateUrl, String versionCode, String changeLog) {
        // A fresh dialog is built from dialog_update_apps on each call; versionCode goes into the
        // title and changeLog is rendered as HTML.
        Dialog updateDialog = new Dialog(this);
        // FEATURE_NO_TITLE must be requested before setContentView.
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialog.setContentView(R.layout.dialog_update_apps);
        // Not cancelable, so the back key and taps outside do not close it; only the two buttons
        // below can.
        updateDialog.setCancelable(false);
        updateDialog.getWindow().setGravity(Gravity.CENTER);
        updateDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
        // Set after setContentView so the window spans the full screen width and wraps its content
        // height.
        updateDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView titleText = updateDialog.findViewById(R.id.update_apps_title);
        TextView descriptionText = updateDialog.findViewById(R.id.update_apps_message);
        Button updateButton = updateDialog.findViewById(R.id.btn_ok);
        Button closeButton = updateDialog.findViewById(R.id.btn_cancel);

        titleText.setText("Versi Terbaru " + versionCode);
        descriptionText.setText(Html.fromHtml(changeLog));
        updateDialog.show();

        // The update button gets updateUrl and the dialog; the close button gets only the dialog.
        updateButton.setOnClickListener(new AdBannerClickListener(this, updateUrl, updateDialog, 0));
        closeButton.setOnClickListener(new DialogDismissListener(updateDialog, 1));
    }
}
