/*
 * Profile screen that shows the user's photo, name and email from SessionManager and routes each
 * menu row to an action. Most rows share ProfilClickListener, told apart by integer codes, while
 * the privacy and terms rows open a dialog built in this class. A static field exposes the most
 * recently created instance to other classes, and loadProfile is public so the displayed data can
 * be refreshed from the session. When a logged-in user's phone value is at most one character
 * long, a non-cancelable prompt opens on top.
 */
package com.nortevan.mobile.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;

import base.BaseActivity;

import app.listeners.ProfilClickListener;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import handlers.DialogButtonListener;

import app.net.ApiClient;
import app.net.ApiService;

import app.snackbar.SwitchClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ProfilActivity extends BaseActivity {
    /**
     * Overwritten on every onCreate, so it points at the most recently created profile screen.
     */
    public static ProfilActivity instance;
    public ApiService apiService;
    public SessionManager sessionManager;
    /**
     * FirebaseAuth and the Google sign-in client are public fields, so code holding this activity
     * can use them.
     */
    public FirebaseAuth firebaseAuth;
    public GoogleSignInClient googleSignInClient;
    // Toolbar
    public ImageView backIcon, searchIcon;
    public TextView titleText;
    // Atribut
    public ImageView userImage;
    public TextView nameText, emailText;
    // Action
    public LinearLayout editLayout, anggotaLayout, kartuDigitalLayout, ubahPasswordLayout, kebijakanLayout, syaratLayout, helpLayout, logoutLayout;
    // Version
    public TextView versionText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the layout is set, so the reference exists while the rest of onCreate
        // runs.
        instance = this;
        setContentView(R.layout.activity_profil);

        // Toolbar
        backIcon = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchIcon = findViewById(R.id.t2_search);
        // Atribut
        userImage = findViewById(R.id.img_user);
        nameText = findViewById(R.id.nama_user);
        emailText = findViewById(R.id.email);
        // Action
        editLayout = findViewById(R.id.edit);
        anggotaLayout = findViewById(R.id.anggota_keluarga);
        kartuDigitalLayout = findViewById(R.id.kartu_digital);
        ubahPasswordLayout = findViewById(R.id.ubah_password);
        kebijakanLayout = findViewById(R.id.kebijakan_privasi);
        syaratLayout = findViewById(R.id.syarat_ketentuan);
        helpLayout = findViewById(R.id.help);
        logoutLayout = findViewById(R.id.logout);
        // Version
        versionText = findViewById(R.id.version);

        firebaseAuth = FirebaseAuth.getInstance();

        // Inisialisasi Api Service
        apiService = ApiClient.getInstance().getService();
        // Inisialisasi Helper
        DateHelper dateHelper = new DateHelper(this);
        LoadingHelper loadingHelper = new LoadingHelper(this);
        // Inisialisasi Session Manager
        sessionManager = new SessionManager(this);

        // Aksi Toolbar
        searchIcon.setVisibility(View.GONE);
        titleText.setText("Profil Saya");
        backIcon.setOnClickListener(v -> onBackPressed());

        // App Version
        versionText.setText("Version 1.4.7 (49)");
        // Konfigurasi Google Sign In
        GoogleSignInOptions gso = GoogleSignInOptions.DEFAULT_SIGN_IN;
        // The client is built with the library's default sign-in options.
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        // Muat Profil
        loadProfile();

        // INFO : Notifikasi Popup Dialog Pop Up
        if (sessionManager.isLoggedIn()) {
            // Only the phone length is checked. An empty value, or a single character such as "0",
            // opens the prompt; getHp() must not return null here.
            if (sessionManager.getUser().getUser().getHp().length() <= 1) {
                // Buka Pop Up Dialog
                Dialog dialog = new Dialog(this);

                // Set up the window
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_lengkapi_profil);
                dialog.show();

                // Not cancelable, so back presses and outside taps do not dismiss it; it stays
                // until code such as the OK handler dismisses it.
                dialog.setCancelable(false);

                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
                dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // Aksi OK
                Button okButton = dialog.findViewById(R.id.btn_ok);
                // Code 3, with the dialog passed in, lets the shared handler act on this specific
                // dialog.
                okButton.setOnClickListener(new SwitchClickListener(this, 3, dialog));
            }
        }

        // Aksi Tombol
        editLayout.setOnClickListener(new ProfilClickListener(this, 1));
        anggotaLayout.setOnClickListener(new ProfilClickListener(this, 2));
        kartuDigitalLayout.setOnClickListener(new ProfilClickListener(this, 3));
        ubahPasswordLayout.setOnClickListener(new ProfilClickListener(this, 4));
        kebijakanLayout.setOnClickListener(v -> {
            // Aksi Halaman Kebijakan Privasi
            showPolicyDialog(true);
        });
        syaratLayout.setOnClickListener(v -> {
            // Aksi Halaman Syarat Ketentuan Layanan
            showPolicyDialog(false);
        });
        helpLayout.setOnClickListener(new ProfilClickListener(this, 7));
        logoutLayout.setOnClickListener(new ProfilClickListener(this, 8));
        userImage.setOnClickListener(new ProfilClickListener(this, 9));
    }

    // Display Profile
    public final void loadProfile() {
        // Muat Foto Pasien
        Glide.with(this).load(sessionManager.getUser().getUser().getImgPath()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().centerCrop().placeholder(R.drawable.img_user_blank).error(R.drawable.img_user_blank).into(userImage);

        // Get user info and set it to TextView
        nameText.setText(sessionManager.getUser().getUser().getName());
        // Public, so the profile can be reloaded from the session after it changes. The photo uses
        // the blank-user image both while loading and on failure.
        emailText.setText(sessionManager.getUser().getUser().getEmail());
    }

    /**
     * true shows the privacy-policy section and false shows the terms section. Both sections live
     * in one layout, and the one not chosen is hidden.
     */
    public final void showPolicyDialog(boolean type) {
        // Buka Pop Up Dialog
        Dialog dialog = new Dialog(this);

        // Set up the window
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_kebijakan_privasi);
        dialog.show();

        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Aksi Tombol Close
        ImageView closeButton = dialog.findViewById(R.id.btn_close);
        LinearLayout kp = dialog.findViewById(R.id.text_kp);
        LinearLayout sk = dialog.findViewById(R.id.text_sk);

        if (type) {
            kp.setVisibility(View.VISIBLE);
            sk.setVisibility(View.GONE);
        } else {
            kp.setVisibility(View.GONE);
            sk.setVisibility(View.VISIBLE);
        }

        // The close icon's tap goes to the shared dialog listener with code 6 and this dialog.
        closeButton.setOnClickListener(new DialogButtonListener(this, 6, dialog));
    }

    @Override
    public final void onBackPressed() {
        // finish follows the inherited back handling to end this activity.
        super.onBackPressed();
        finish();
    }
}
