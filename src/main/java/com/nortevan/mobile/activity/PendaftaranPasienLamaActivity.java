/*
 * Builds a registration form with a relationship spinner, two card-number fields, a birth-date
 * field and a phone field, then hands every user action to external listener objects. Each
 * listener receives this activity plus an integer code that selects its behavior. The views are
 * public fields, so those listeners can reach them through that reference. When the launching
 * intent carries extras, the spinner and three fields are prefilled after the listeners are
 * attached. setFormEnabled locks or unlocks every input and the submit button together.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.SpinnerView;

import base.BaseActivity;

import app.listeners.PendaftaranPasienLamaClickListener;
import app.listeners.PendaftaranPasienLamaErrorWatcher;

import java.util.ArrayList;

import events.SpinnerItemSelectedListener;

import app.net.ApiClient;
import app.net.ApiService;

public class PendaftaranPasienLamaActivity extends BaseActivity {
    /**
     * Service taken from the ApiClient singleton, exposed as a public field for code that holds
     * this activity.
     */
    public ApiService apiService;
    public SessionManager sessionManager;
    public DateHelper dateHelper;
    public LoadingHelper loadingHelper;
    // Toolbar
    public ImageView backIcon, searchIcon;
    public TextView titleText;
    // Data Formulir
    public RadioGroup jenisGroup;
    /**
     * Only the second radio option is kept as a field; the first exists only as a local in
     * onCreate.
     */
    public RadioButton jenis2Radio;
    /**
     * Card wrapping the spinner. setFormEnabled recolors it, because the card itself is never
     * disabled.
     */
    public MaterialCardView hubunganCard;
    public Spinner hubunganSpinner;
    /**
     * Each layout pairs with the input of the same prefix on the next line. Both are public, so
     * the error watchers that receive this activity can reach them.
     */
    public TextInputLayout kartuLayout, kartu2Layout, tanggalLahirLayout, hpLayout;
    public TextInputEditText kartuInput, kartu2Input, tanggalLahirInput, hpInput;
    // Tombol Tambah
    public Button submitButton;

    // Data Hubungan Keluarga
    public ArrayList hubunganList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pendaftaran_pasien_lama);

        // Toolbar
        backIcon = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchIcon = findViewById(R.id.t2_search);
        // Data Formulir
        jenisGroup = findViewById(R.id.jenis_group);
        RadioButton jenis1Radio = findViewById(R.id.jenis1);
        jenis2Radio = findViewById(R.id.jenis2);
        hubunganCard = findViewById(R.id.hubungan_keluarga_mcv);
        hubunganSpinner = findViewById(R.id.hubungan_keluarga);
        kartuLayout = findViewById(R.id.kartu_til);
        kartuInput = findViewById(R.id.kartu);
        kartu2Layout = findViewById(R.id.kartu2_til);
        kartu2Input = findViewById(R.id.kartu2);
        tanggalLahirLayout = findViewById(R.id.tanggal_lahir_til);
        tanggalLahirInput = findViewById(R.id.tanggal_lahir);
        hpLayout = findViewById(R.id.hp_til);
        hpInput = findViewById(R.id.hp);
        // Submit
        submitButton = findViewById(R.id.btn_tambah);

        // Inisialisasi Api Service
        apiService = ApiClient.getInstance().getService();
        // Inisialisasi Helper
        dateHelper = new DateHelper(this);
        loadingHelper = new LoadingHelper(this);
        // Inisialisasi Session Manager
        sessionManager = new SessionManager(this);
        // Inisialisasi Hubungan Keluarga
        hubunganList = new ArrayList<>();

        // Aksi Toolbar
        searchIcon.setVisibility(View.GONE);
        titleText.setText("Pendaftaran Online Pasien Lama");
        backIcon.setOnClickListener(v -> onBackPressed());

        // Aksi Form
        dateHelper.setPropDate(tanggalLahirInput);
        // Code 1 selects the birth-date behavior of the shared click listener; the submit button
        // uses the same class with code 2.
        tanggalLahirInput.setOnClickListener(new PendaftaranPasienLamaClickListener(this, 1));

        // Entry order defines spinner positions. Position 0 is the prompt, so a real choice is
        // always at 1 or higher. The list created earlier in onCreate is replaced here.
        hubunganList = new ArrayList<>();
        hubunganList.add("-- Silahkan Pilih --");
        hubunganList.add("Diri Sendiri");
        hubunganList.add("Suami");
        hubunganList.add("Istri");
        hubunganList.add("Anak");
        hubunganList.add("Orang Tua");
        hubunganList.add("Saudara Lainnya");
        // The adapter is built from the list through SpinnerView, using the application context
        // and the spinner_item row layout.
        ArrayAdapter hubunganAdapter = SpinnerView.setSpinner(getApplicationContext(), R.layout.spinner_item, hubunganList);
        hubunganSpinner.setAdapter(hubunganAdapter);
        // Code 4 selects which branch of the shared selection listener handles this spinner.
        hubunganSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(4, this));
        // One error watcher per field, with the code naming the field: 0 for kartuInput, 1 for the
        // birth date, 2 for kartu2Input and 3 for the phone.
        kartuInput.addTextChangedListener(new PendaftaranPasienLamaErrorWatcher(this, 0));
        tanggalLahirInput.addTextChangedListener(new PendaftaranPasienLamaErrorWatcher(this, 1));
        kartu2Input.addTextChangedListener(new PendaftaranPasienLamaErrorWatcher(this, 2));
        hpInput.addTextChangedListener(new PendaftaranPasienLamaErrorWatcher(this, 3));

        // Intent
        Bundle extras = getIntent().getExtras();
        // This runs after the text watchers are attached, so the setText calls below also fire
        // those watchers.
        if (extras != null) {
            // indexOf matches the extra against the list text exactly. A missing or differently
            // spelled value yields -1; for example, a null hubungan_keluarga gives -1.
            hubunganSpinner.setSelection(hubunganList.indexOf(extras.getString("hubungan_keluarga")));
            kartuInput.setText(extras.getString("nomor_rm"));
            kartu2Input.setText(extras.getString("nomor_kartu"));
            tanggalLahirInput.setText(extras.getString("tanggal_lahir"));
        }

        // Aksi Tombol
        submitButton.setOnClickListener(new PendaftaranPasienLamaClickListener(this, 2));
    }

    /**
     * Called with false to freeze the form and true to release it. Both clickable and enabled are
     * set on each view, so taps and edits are blocked together.
     */
    public final void setFormEnabled(boolean state) {
        // Clear focus
        hubunganSpinner.clearFocus();
        kartuInput.clearFocus();
        tanggalLahirInput.clearFocus();
        // Form enabled
        hubunganCard.setBackgroundColor(state ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray));
        jenisGroup.setClickable(state);
        jenisGroup.setEnabled(state);
        hubunganSpinner.setClickable(state);
        hubunganSpinner.setEnabled(state);
        kartuInput.setClickable(state);
        kartuInput.setEnabled(state);
        tanggalLahirInput.setClickable(state);
        tanggalLahirInput.setEnabled(state);
        kartu2Input.setClickable(state);
        kartu2Input.setEnabled(state);
        hpInput.setClickable(state);
        hpInput.setEnabled(state);
        // Submit
        submitButton.setClickable(state);
        submitButton.setEnabled(state);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item goes back and returns true to consume the event; any other item
        // falls through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
