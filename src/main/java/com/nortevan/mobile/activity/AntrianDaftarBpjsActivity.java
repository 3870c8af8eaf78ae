/*
 * Runs an online BPJS registration form in which each choice feeds the next request. loadPatients
 * fills the patient spinner from getFamilyMembers, and loadReferrals fetches referrals for the
 * selected patient's card number. loadPoli fetches hospital polis, and loadDokter fetches a doctor
 * schedule for a poly code and the registration date. The requests are asynchronous, and their
 * results go to AntrianDaftarBpjsCallback or ApiCallback with an integer selector, while the
 * listener classes built in onCreate are given this whole activity. setFormEnabled greys out or
 * restores the form, and a refresh flag kept in SessionManager makes onResume reload the patients.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.nortevan.mobile.helper.Utils;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.SpinnerView;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.PoliResponseItem;
import com.nortevan.mobile.model.SpinnerItem;
import com.nortevan.mobile.model.rujukan.RujukanResponseItem;

import base.BaseActivity;
import com.nortevan.mobile.model.BpjsJadwalDokterResponseItem;

import app.listeners.RadioCheckListener;
import app.listeners.BpjsClickListener;
import app.listeners.AntrianBpjsListener;
import app.listeners.AntrianDaftarBpjsCallback;
import listeners.ApiCallback;
import app.listeners.AntrianSpinnerListener;
import app.listeners.AntrianDaftarBpjsClickListener;

import java.util.ArrayList;

import spinner.DokterAdapter;
import spinner.RujukanAdapter;

import app.search.SearchTextWatcher;

import app.net.ApiClient;
import app.net.ApiService;

/**
 * Fields are public because the listener and callback classes are handed the activity itself
 * rather than single values.
 */
public class AntrianDaftarBpjsActivity extends BaseActivity {

    public ImageView backButton;
    public TextView titleText;
    public ImageView searchButton;
    public ScrollView scrollView;
    /**
     * Each of these layouts is wrapped in onCreate by the BottomSheetBehavior with the same
     * prefix. onBackPressed checks the states of the patient and confirmation sheets.
     */
    public LinearLayout bottomSheetPasien, bottomSheetKonfirmasi, bottomSheetKuota;
    public BottomSheetBehavior pasienSheetBehavior, konfirmasiSheetBehavior, kuotaSheetBehavior;
    public ConstraintLayout file1Layout;
    // pasien
    public TextView nomorPasienText;
    public TextView tanggalDaftarText;
    public TextView asalRujukanText;
    public TextView nomorRujukanText;
    public TextView poliText;
    public TextView dokterText;
    public TextView btnYesText;
    public TextView btnNoText;
    public CardView pasienLamaCard;
    public CardView pasienBaruCard;
    public MaterialCardView pasienCard;
    public Spinner pasienSpinner;
    public RadioGroup rgType;
    public RadioButton rbTypeRj;
    public RadioButton rbTypeRi;
    public TextInputLayout tanggalDaftarLayout;
    public TextInputEditText tanggalDaftarInput;
    public ImageView pasienBaruButton;
    // rujukan/konsulan
    public MaterialCardView rujukanCard;
    public LinearLayout rujukanLayout;
    public Spinner rujukanSpinner;
    public ImageView rujukanRefreshButton;
    public MaterialCardView konsulanCard;
    public LinearLayout konsulanLayout;
    public RadioGroup rgKonsulan;
    public RadioButton rbKonsulanTidak;
    public RadioButton rbKonsulanYa;
    // poli
    public MaterialCardView poliCard;
    public LinearLayout poliLayout;
    public Spinner poliSpinner;
    public ImageView poliRefreshButton;
    // dokter
    public MaterialCardView dokterCard;
    public Spinner dokterSpinner;
    public ImageView dokterRefreshButton;
    // file upload
    public CardView fileUploadCard;
    public LinearLayout signatureLayout;
    public CardView uploadCard;
    public ImageView img1;
    public ImageView imgClose1;
    public Button daftarButton;
    public ApiService apiService;
    public DateHelper dateHelper;
    public SessionManager sessionManager;
    public LoadingHelper loadingHelper;
    /**
     * Holds only real patients, with no placeholder entry. loadReferrals therefore reads it at the
     * patient spinner's position minus one.
     */
    public ArrayList<AnggotaKeluargaResponseItem> patientItems;
    /**
     * loadDokter reads this list at the poli spinner's position with no offset.
     */
    public ArrayList<PoliResponseItem> poliItems;
    /**
     * Backs rujukanAdapter. loadDokter reads it at the rujukan spinner's position with no offset.
     */
    public ArrayList<RujukanResponseItem> rujukanItems;
    public RujukanAdapter rujukanAdapter;
    public DokterAdapter dokterAdapter;
    /**
     * Backs dokterAdapter and is cleared at the start of each loadDokter.
     */
    public ArrayList<BpjsJadwalDokterResponseItem> dokterItems;
    public String emptyString = "";
    public String signatureBase64 = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antrian_daftar_bpjs);

        backButton = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchButton = findViewById(R.id.t2_search);
        scrollView = findViewById(R.id.antrian_daftar_bpjs);
        bottomSheetPasien = findViewById(R.id.bottom_sheet_pasien);
        bottomSheetKonfirmasi = findViewById(R.id.bottom_sheet_antrian_daftar_konfirmasi);
        bottomSheetKuota = findViewById(R.id.bottom_sheet_antrian_kuota);
        // BottomSheetBehavior.from throws unless the view sits in a CoordinatorLayout with a
        // bottom-sheet behavior set, so the layout must declare all three sheets that way.
        pasienSheetBehavior = BottomSheetBehavior.from(bottomSheetPasien);
        konfirmasiSheetBehavior = BottomSheetBehavior.from(bottomSheetKonfirmasi);
        kuotaSheetBehavior = BottomSheetBehavior.from(bottomSheetKuota);
        nomorPasienText = findViewById(R.id.bsadk_nomor_pasien);
        tanggalDaftarText = findViewById(R.id.bsadk_tanggal_daftar);
        asalRujukanText = findViewById(R.id.bsadk_asal_rujukan);
        nomorRujukanText = findViewById(R.id.bsadk_nomor_rujukan);
        poliText = findViewById(R.id.bsadk_poli);
        dokterText = findViewById(R.id.bsadk_dokter);
        btnYesText = findViewById(R.id.bsadk_btn_yes);
        btnNoText = findViewById(R.id.bsadk_btn_no);
        pasienLamaCard = findViewById(R.id.card_antrian_pasien_lama);
        pasienBaruCard = findViewById(R.id.card_antrian_pasien_baru);
        pasienCard = findViewById(R.id.pasien_mcv);
        pasienSpinner = findViewById(R.id.pasien);
        pasienBaruButton = findViewById(R.id.pasien_baru);
        rgType = findViewById(R.id.rg_type);
        rbTypeRj = findViewById(R.id.rb_type_rj);
        rbTypeRi = findViewById(R.id.rb_type_ri);
        tanggalDaftarLayout = findViewById(R.id.tanggal_daftar_til);
        tanggalDaftarInput = findViewById(R.id.tanggal_daftar);
        // rujukan/konsulan
        konsulanLayout = findViewById(R.id.ll_konsulan);
        konsulanCard = findViewById(R.id.konsulan_mcv);
        rgKonsulan = findViewById(R.id.rg_konsulan);
        rbKonsulanTidak = findViewById(R.id.rb_konsulan_tidak);
        rbKonsulanYa = findViewById(R.id.rb_konsulan_ya);
        // poli
        poliLayout = findViewById(R.id.ll_poli);
        poliCard = findViewById(R.id.poli_mcv);
        poliSpinner = findViewById(R.id.poli);
        poliRefreshButton = findViewById(R.id.poli_refresh);
        // dokter
        dokterCard = findViewById(R.id.dokter_mcv);
        dokterSpinner = findViewById(R.id.dokter);
        dokterRefreshButton = findViewById(R.id.dokter_refresh);
        // rujukan
        rujukanLayout = findViewById(R.id.ll_rujukan);
        rujukanCard = findViewById(R.id.rujukan_mcv);
        rujukanSpinner = findViewById(R.id.rujukan);
        rujukanRefreshButton = findViewById(R.id.rujukan_refresh);
        // file 1
        file1Layout = findViewById(R.id.file1);
        img1 = findViewById(R.id.img1);
        imgClose1 = findViewById(R.id.img_close1);
        fileUploadCard = findViewById(R.id.file_upload);
        uploadCard = findViewById(R.id.upload);
        // signature
        signatureLayout = findViewById(R.id.ll_signature);
        // daftar
        daftarButton = findViewById(R.id.btn_daftar);
        // In the starting form the referral section is shown, while the poli section, the
        // signature area and, further down, the first file preview stay hidden.
        rujukanLayout.setVisibility(View.VISIBLE);
        poliLayout.setVisibility(View.GONE);
        signatureLayout.setVisibility(View.GONE);
        // logic
        apiService = ApiClient.getInstance().getService();
        dateHelper = new DateHelper(this);
        sessionManager = new SessionManager(this);
        loadingHelper = new LoadingHelper(this);
        // The lists are created before the adapters that are given them. The adapters are then
        // attached to their spinners before any load runs.
        patientItems = new ArrayList<AnggotaKeluargaResponseItem>();
        poliItems = new ArrayList<PoliResponseItem>();
        rujukanItems = new ArrayList<RujukanResponseItem>();
        dokterItems = new ArrayList<>();
        rujukanAdapter = new RujukanAdapter(this, rujukanItems);
        dokterAdapter = new DokterAdapter(this, 0, dokterItems);
        rujukanSpinner.setAdapter(rujukanAdapter);
        dokterSpinner.setAdapter(dokterAdapter);

        searchButton.setVisibility(View.GONE);
        titleText.setText("Pendaftaran Online BPJS");
        backButton.setOnClickListener(new AntrianDaftarBpjsClickListener(this, 0));
        dateHelper.setPropDate(tanggalDaftarInput);
        // The registration date is set before SearchTextWatcher (selector 4) is attached below, so
        // this first text does not trigger the watcher.
        tanggalDaftarInput.setText(dateHelper.getDateLast(true));
        tanggalDaftarInput.setOnClickListener(new AntrianDaftarBpjsClickListener(this, 7));
        // Both radio groups share RadioCheckListener and are told apart by selector 0 for rgType
        // and 1 for rgKonsulan.
        rgType.setOnCheckedChangeListener(new RadioCheckListener(this, 0));
        rgKonsulan.setOnCheckedChangeListener(new RadioCheckListener(this, 1));
        // tanggal daftar
        tanggalDaftarInput.addTextChangedListener(new SearchTextWatcher(this, 4));
        // rujukan
        rujukanSpinner.setOnItemSelectedListener(new AntrianSpinnerListener(this, 0));
        rujukanRefreshButton.setOnClickListener(new AntrianDaftarBpjsClickListener(this, 8));
        // poli
        poliSpinner.setOnItemSelectedListener(new AntrianSpinnerListener(this, 1));
        poliRefreshButton.setOnClickListener(new AntrianDaftarBpjsClickListener(this, 9));
        // dokter
        dokterSpinner.setOnItemSelectedListener(new AntrianSpinnerListener(this, 2));
        dokterRefreshButton.setOnClickListener(new AntrianDaftarBpjsClickListener(this, 10));
        // pasien
        loadPatients();
        pasienSpinner.setOnItemSelectedListener(new AntrianSpinnerListener(this, 3));
        file1Layout.setVisibility(View.GONE);
        // file 1
        fileUploadCard.setOnClickListener(new BpjsClickListener(0));
        uploadCard.setOnClickListener(new AntrianDaftarBpjsClickListener(this, 11));
        imgClose1.setOnClickListener(new AntrianDaftarBpjsClickListener(this, 12));
        // daftar
        daftarButton.setOnClickListener(new AntrianDaftarBpjsClickListener(this, 1));
        btnYesText.setOnClickListener(new AntrianDaftarBpjsClickListener(this, 2));
        btnNoText.setOnClickListener(new AntrianDaftarBpjsClickListener(this, 3));
        pasienBaruButton.setOnClickListener(new AntrianDaftarBpjsClickListener(this, 4));

        // bottom sheet mulai
        pasienSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        pasienSheetBehavior.addBottomSheetCallback(new AntrianBpjsListener(this, 2));
        konfirmasiSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        konfirmasiSheetBehavior.addBottomSheetCallback(new AntrianBpjsListener(this, 0));
        pasienLamaCard.setOnClickListener(new AntrianDaftarBpjsClickListener(this, 5));
        pasienBaruCard.setOnClickListener(new AntrianDaftarBpjsClickListener(this, 6));
        kuotaSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        kuotaSheetBehavior.addBottomSheetCallback(new AntrianBpjsListener(this, 1));
        // bottom sheet selesai
    }

    @Override
    public final void onBackPressed() {
        // Only the patient and confirmation sheets hold back navigation; an open quota sheet does
        // not. If either is open, both are hidden together and the activity stays.
        if (AntrianDaftarBpjsActivity.this.pasienSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN ||
                AntrianDaftarBpjsActivity.this.konfirmasiSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            AntrianDaftarBpjsActivity.this.pasienSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            AntrianDaftarBpjsActivity.this.konfirmasiSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            // The flag is stored in SessionManager, so it outlives this activity and is set before
            // leaving.
            sessionManager.setRefresh(true);
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume also runs right after onCreate. If the flag is already set at that point,
        // loadPatients runs a second time before the flag is cleared. Clearing it stops later
        // resumes from reloading until something sets it again.
        if (sessionManager.isRefresh()) {
            loadPatients();
            sessionManager.setRefresh(false);
        }
    }

    /**
     * Static and given the activity explicitly, so listener and callback classes can lock or
     * unlock the form. Focus is cleared first so that no control keeps focus while it is hidden or
     * disabled.
     */
    public static void setFormEnabled(AntrianDaftarBpjsActivity activity, boolean enabled) {
        activity.pasienSpinner.clearFocus();
        activity.rujukanSpinner.clearFocus();
        activity.pasienBaruButton.clearFocus();
        activity.tanggalDaftarInput.clearFocus();
        activity.dokterSpinner.clearFocus();

        // Enabled means white cards with the referral, poli and dokter pickers and both radio
        // groups shown.
        if (enabled) {
            activity.pasienCard.setBackgroundColor(activity.getResources().getColor(R.color.white));
            activity.dokterCard.setBackgroundColor(activity.getResources().getColor(R.color.white));
            activity.rujukanCard.setBackgroundColor(activity.getResources().getColor(R.color.white));
            activity.poliCard.setBackgroundColor(activity.getResources().getColor(R.color.white));
            activity.konsulanCard.setBackgroundColor(activity.getResources().getColor(R.color.white));
            activity.rujukanSpinner.setVisibility(View.VISIBLE);
            activity.rujukanRefreshButton.setVisibility(View.VISIBLE);
            activity.rgType.setVisibility(View.VISIBLE);
            activity.rgKonsulan.setVisibility(View.VISIBLE);
            activity.dokterSpinner.setVisibility(View.VISIBLE);
            activity.poliSpinner.setVisibility(View.VISIBLE);
            activity.poliRefreshButton.setVisibility(View.VISIBLE);
        } else {
            // Disabled turns the cards gray and removes those pickers and radio groups from the
            // layout. The patient spinner, date field and new-patient button stay visible and are
            // only disabled below.
            activity.pasienCard.setBackgroundColor(activity.getResources().getColor(R.color.gray));
            activity.dokterCard.setBackgroundColor(activity.getResources().getColor(R.color.gray));
            activity.rujukanCard.setBackgroundColor(activity.getResources().getColor(R.color.gray));
            activity.poliCard.setBackgroundColor(activity.getResources().getColor(R.color.gray));
            activity.konsulanCard.setBackgroundColor(activity.getResources().getColor(R.color.gray));
            activity.rujukanSpinner.setVisibility(View.GONE);
            activity.rujukanRefreshButton.setVisibility(View.GONE);
            activity.rgType.setVisibility(View.GONE);
            activity.rgKonsulan.setVisibility(View.GONE);
            activity.poliSpinner.setVisibility(View.GONE);
            activity.poliRefreshButton.setVisibility(View.GONE);
            activity.dokterSpinner.setVisibility(View.GONE);
        }

        // The dokter refresh button follows the same rule as the branches above, written as one
        // expression.
        activity.dokterRefreshButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // Enabled and clickable are set in pairs. poliSpinner, poliRefreshButton and the radio
        // groups are only shown or hidden above and get no enabled change.
        activity.pasienSpinner.setEnabled(enabled);
        activity.pasienSpinner.setClickable(enabled);
        activity.pasienBaruButton.setEnabled(enabled);
        activity.pasienBaruButton.setClickable(enabled);
        activity.tanggalDaftarInput.setEnabled(enabled);
        activity.tanggalDaftarInput.setClickable(enabled);
        activity.rujukanSpinner.setEnabled(enabled);
        activity.rujukanSpinner.setClickable(enabled);
        activity.dokterSpinner.setEnabled(enabled);
        activity.dokterSpinner.setClickable(enabled);
        // Turning off daftarButton blocks the register click while the form is locked.
        activity.daftarButton.setEnabled(enabled);
        activity.daftarButton.setClickable(enabled);
    }

    // patients
    public final void loadPatients() {
        // Until the response handling changes the adapter, the patient spinner shows only this
        // placeholder with an empty value. The placeholder occupies position 0, which is why
        // loadReferrals subtracts one.
        ArrayList<SpinnerItem> tempItems = new ArrayList<SpinnerItem>();
        tempItems.add(new SpinnerItem("", "--Silahkan Pilih--"));
        ArrayAdapter<SpinnerItem> tempAdapter = SpinnerView.setSpinner(getApplicationContext(), R.layout.spinner_item,
                tempItems);
        pasienSpinner.setAdapter(tempAdapter);
        loadingHelper.showLoading();
        // patientItems is emptied before the request so that old patients are not paired with the
        // spinner that was just reset.
        patientItems.clear();
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        // The family member result is handled by AntrianDaftarBpjsCallback with selector 3.
        apiService.getFamilyMembers(username, token).enqueue(new AntrianDaftarBpjsCallback(this, 3));
    }

    // poli
    public final void loadPoli() {
        poliItems.clear();
        loadingHelper.showLoading();
        // tempItems starts empty, so the poli spinner shows nothing while the request runs. The
        // same list is handed to ApiCallback along with selector 0.
        ArrayList<SpinnerItem> tempItems = new ArrayList<SpinnerItem>();
        ArrayAdapter<SpinnerItem> tempAdapter = SpinnerView.setSpinner(getApplicationContext(), R.layout.spinner_item,
                tempItems);
        poliSpinner.setAdapter(tempAdapter);

        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        apiService.getHospitalPolis(username, token).enqueue(new ApiCallback(this, 0, tempItems));
    }

    // rujukan
    public final void loadReferrals() {
        loadingHelper.showLoading();
        rujukanItems.clear();
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        // With no selection or position 0 (the placeholder), the card number sent is "-". Any
        // other position p reads patientItems.get(p - 1), so position 2 gives the card number of
        // the patient at index 1.
        String cardNo = pasienSpinner.getSelectedItem() == null || pasienSpinner.getSelectedItemPosition() <= 0 ?
                "-" : patientItems.get(pasienSpinner.getSelectedItemPosition() - 1).getCardNo();
        // The referral result goes to AntrianDaftarBpjsCallback with selector 0, after
        // rujukanItems has been cleared.
        apiService.getReferralByCard(username, token, cardNo).enqueue(new AntrianDaftarBpjsCallback(this, 0));
    }

    // dokter
    public final void loadDokter() {
        loadingHelper.showLoading();
        dokterItems.clear();
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        // The referral poly code comes from the selected referral's getPoliRujukan().getKode().
        // When there are no referrals or nothing is selected, it is an empty string.
        String bpjsPolyCode = rujukanItems.size() <= 0 || rujukanSpinner.getSelectedItem() == null ?
                "" : rujukanItems.get(rujukanSpinner.getSelectedItemPosition()).getPoliRujukan().getKode();
        // If rbKonsulanYa or rbTypeRi is checked and a poli is loaded and selected, the poli's
        // BPJS code replaces the referral code. For example, rbTypeRi checked with poli position 1
        // sends poliItems.get(1).getBpjsPolyCode(). With both unchecked, the referral code is sent
        // even if a poli is selected.
        String bpjsPolyCode2 = (rbKonsulanYa.isChecked() || rbTypeRi.isChecked())
                && poliItems.size() > 0 && poliSpinner.getSelectedItem() != null
                ? poliItems.get(poliSpinner.getSelectedItemPosition()).getBpjsPolyCode() : bpjsPolyCode;
        // The schedule date is the registration date text exactly as it appears in the field.
        String schedule = tanggalDaftarInput.getText().toString();
        // The doctor schedule result goes to AntrianDaftarBpjsCallback with selector 1, and
        // dokterItems was already cleared above so no earlier doctors remain.
        apiService.getBpjsDoctorSchedule(username, token, bpjsPolyCode2, schedule).enqueue(new AntrianDaftarBpjsCallback(this, 1));
    }
}
