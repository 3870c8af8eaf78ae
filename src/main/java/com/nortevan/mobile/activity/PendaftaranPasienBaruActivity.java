/*
 * Runs a three-page form for registering a new patient, each page in its own scroll view, with one
 * page shown at a time by showStep. onCreate binds every view, creates the helpers, fills
 * fixed-choice spinners in memory, and starts one network request per lookup list through the
 * shared ApiService. Each request is tagged with a SpinnerDataCallback code. Region lookups
 * cascade: the city request reads the selected province code, and the subdistrict request reads
 * the selected city code. Back navigation, from the hardware key or the toolbar home item, steps
 * backwards through currentStep before leaving the screen.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.nortevan.mobile.helper.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.KeyBoard;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.SpinnerView;
import com.nortevan.mobile.model.AgamaResponseItem;
import com.nortevan.mobile.model.BahasaResponseItem;
import com.nortevan.mobile.model.EtnisResponseItem;
import com.nortevan.mobile.model.InstansiResponseItem;
import com.nortevan.mobile.model.JenisResponseItem;
import com.nortevan.mobile.model.KabupatenResponseItem;
import com.nortevan.mobile.model.KecamatanResponseItem;
import com.nortevan.mobile.model.PekerjaanResponseItem;
import com.nortevan.mobile.model.PendidikanTerakhirResponseItem;
import com.nortevan.mobile.model.ProvinsiResponseItem;
import com.nortevan.mobile.model.SpinnerItem;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PendaftaranPasienBaruClickListener;
import app.listeners.SpinnerSelectListener;
import app.listeners.FieldErrorClearWatcher;
import app.listeners.SpinnerDataCallback;

import java.util.ArrayList;

import app.net.ApiClient;
import app.net.ApiService;

/**
 * The registration screen. Its state sits in public fields, and the listener, watcher and callback
 * objects are each constructed with a reference to this activity.
 */
public class PendaftaranPasienBaruActivity extends AppCompatActivity {

    /**
     * Holds the page on display, from 1 to 3, once onCreate has run. It starts at NO_STEP, a value
     * that showStep and onBackPressed both ignore.
     */
    public int currentStep = NO_STEP;
    /**
     * Set in onCreate before any load method runs. Every load method enqueues its request on this
     * service.
     */
    public ApiService apiService;
    /**
     * Each load method calls showLoading on this helper immediately before it enqueues a request.
     */
    public LoadingHelper loadingHelper;
    /**
     * Supplies the username and the token that every load method passes with its request.
     */
    public SessionManager sessionManager;

    /**
     * Cleared at the start of loadProvinsi. loadKota indexes it by the province spinner position
     * without any offset.
     */
    public ArrayList<ProvinsiResponseItem> provinsiItems;
    /**
     * Cleared at the start of loadKota. loadKecamatan indexes it by the city spinner position
     * without any offset.
     */
    public ArrayList<KabupatenResponseItem> kabupatenItems;
    /**
     * Entries of provinsiItems, kabupatenItems and jenisItems are read back through getKode().
     */
    public ArrayList<KecamatanResponseItem> kecamatanItems;
    /**
     * Cleared at the start of loadAsuransi before the institution request for the chosen group is
     * sent.
     */
    public ArrayList<InstansiResponseItem> asuransiItems;
    /**
     * Read in loadAsuransi at the jenis spinner position minus one, because that spinner's first
     * entry is a placeholder.
     */
    public ArrayList<JenisResponseItem> jenisItems;
    public ArrayList<AgamaResponseItem> agamaItems;
    /**
     * Holds the list fetched by loadPendidikan; the education spinner's list is rebuilt on each
     * call.
     */
    public ArrayList<PendidikanTerakhirResponseItem> extraItems;
    public ArrayList<PekerjaanResponseItem> pekerjaanItems;
    public ArrayList<EtnisResponseItem> etnisItems;
    public ArrayList<BahasaResponseItem> bahasaItems;

    public MaterialCardView hubunganCard;
    public Spinner hubunganSpinner;
    public MaterialCardView salutCard;
    public Spinner salutSpinner;
    public TextInputLayout namaLengkapLayout;
    public TextInputEditText namaLengkapInput;
    public RadioButton jenisKelaminPRadio;
    public MaterialCardView golonganDarahCard;
    public Spinner golonganDarahSpinner;
    public TextInputLayout alamatLayout;
    public TextInputEditText alamatInput;
    public TextInputLayout rtLayout;
    public TextInputEditText rtInput;
    public TextInputLayout rwLayout;
    public TextInputEditText rwInput;
    public MaterialCardView provinsiCard;
    public SmartMaterialSpinner provinsiSpinner;
    public ImageView provinsiRefresh;
    public MaterialCardView kotaCard;
    public SmartMaterialSpinner kotaSpinner;
    public ImageView kotaRefresh;
    public MaterialCardView kecamatanCard;
    public SmartMaterialSpinner kecamatanSpinner;
    public ImageView kecamatanRefresh;
    public TextInputLayout kelurahanLayout;
    public TextInputEditText kelurahanInput;
    public TextInputLayout kodeposLayout;
    public TextInputEditText kodeposInput;
    public Button nextButtonStep1;
    public TextInputLayout tempatLahirLayout;
    public TextInputEditText tempatLahirInput;
    public TextInputLayout tanggalLahirLayout;
    public TextInputEditText tanggalLahirInput;
    public TextInputLayout noTeleponLayout;
    public TextInputEditText noTeleponInput;
    public TextInputLayout noHpLayout;
    public TextInputEditText noHpInput;
    public TextInputLayout emailLayout;
    public TextInputEditText emailInput;
    public MaterialCardView pendidikanCard;
    public Spinner pendidikanSpinner;
    public ImageView pendidikanRefresh;
    public Button nextButtonStep2;
    public MaterialCardView agamaCard;
    public Spinner agamaSpinner;
    public ImageView agamaRefresh;
    public MaterialCardView pekerjaanCard;
    public Spinner pekerjaanSpinner;
    public ImageView pekerjaanRefresh;
    public TextInputLayout namaSuamiIstriLayout;
    public TextInputEditText namaSuamiIstriInput;
    public TextInputLayout namaAyahLayout;
    public TextInputEditText namaAyahInput;
    public TextInputLayout namaIbuLayout;
    public TextInputEditText namaIbuInput;
    public TextInputLayout nikLayout;
    public TextInputEditText nikInput;
    public TextInputLayout nikKkLayout;
    public TextInputEditText nikKkInput;
    public MaterialCardView etnisCard;
    public Spinner etnisSpinner;
    public ImageView etnisRefresh;
    public MaterialCardView bahasaCard;
    public Spinner bahasaSpinner;
    public ImageView bahasaRefresh;
    public RadioButton butaHurufRadio1;
    public MaterialCardView jenisCard;
    public Spinner jenisSpinner;
    public ImageView jenisRefresh;
    public MaterialCardView asuransiCard;
    public Spinner asuransiSpinner;
    public ImageView asuransiRefresh;
    public TextInputLayout nomorKartuLayout;
    public TextInputEditText nomorKartuInput;
    public Button nextButtonStep3;

    public TextView toolbarTitle;
    public ImageView backButton;
    public ImageView searchButton;
    public DateHelper dateHelper;
    public ScrollView contentScroll;

    /**
     * Marks that no page has been chosen yet. It matches none of the STEP constants, so showStep
     * leaves all three pages as they are for this value.
     */
    public static final int NO_STEP = 0;

    public TextView stepText;
    public TextView stepTitle;
    public TextView subtitleText;
    public ScrollView pageOneScroll;
    public ScrollView pageTwoScroll;
    public ScrollView pageThreeScroll;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById call below; otherwise every lookup
        // returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pendaftaran_pasien_baru);

        backButton = this.findViewById(R.id.t2_back);
        toolbarTitle = this.findViewById(R.id.t2_title);
        searchButton = this.findViewById(R.id.t2_search);
        contentScroll = this.findViewById(R.id.activity_pendaftaran_pasien_baru_content);

        stepText = this.findViewById(R.id.step);
        stepTitle = this.findViewById(R.id.title);
        subtitleText = this.findViewById(R.id.subtitle);
        pageOneScroll = this.findViewById(R.id.activity_pendaftaran_pasien_baru_content1);
        pageTwoScroll = this.findViewById(R.id.activity_pendaftaran_pasien_baru_content2);
        pageThreeScroll = this.findViewById(R.id.activity_pendaftaran_pasien_baru_content3);
        progressBar = this.findViewById(R.id.progressBar);

        // The lists are created here, before any load method runs, because each loader calls clear
        // on its list and would fail on a null field.
        provinsiItems = new ArrayList<>();
        kabupatenItems = new ArrayList<>();
        kecamatanItems = new ArrayList<>();
        asuransiItems = new ArrayList<>();
        jenisItems = new ArrayList<>();
        agamaItems = new ArrayList<>();
        extraItems = new ArrayList<>();
        pekerjaanItems = new ArrayList<>();
        etnisItems = new ArrayList<>();
        bahasaItems = new ArrayList<>();

        // The shared toolbar layout has a search icon, which this screen hides. The back icon gets
        // click code 0.
        searchButton.setVisibility(View.GONE);
        toolbarTitle.setText("Pendaftaran Online Pasien Baru");
        backButton.setOnClickListener(new PendaftaranPasienBaruClickListener(this, 0));

        hubunganCard = this.findViewById(R.id.hubungan_keluarga_mcv);
        hubunganSpinner = this.findViewById(R.id.hubungan_keluarga);
        salutCard = this.findViewById(R.id.salut_mcv);
        salutSpinner = this.findViewById(R.id.salut);
        namaLengkapLayout = this.findViewById(R.id.nama_lengkap_til);
        namaLengkapInput = this.findViewById(R.id.nama_lengkap);
        RadioGroup jenisKelaminGroup = this.findViewById(R.id.jenis_kelamin_group);
        RadioButton jenisKelaminLRadio = this.findViewById(R.id.jenis_kelaminl);
        jenisKelaminPRadio = this.findViewById(R.id.jenis_kelaminp);
        golonganDarahCard = this.findViewById(R.id.golongan_darah_mcv);
        golonganDarahSpinner = this.findViewById(R.id.golongan_darah);
        alamatLayout = this.findViewById(R.id.alamat_til);
        alamatInput = this.findViewById(R.id.alamat);
        rtLayout = this.findViewById(R.id.rt_til);
        rtInput = this.findViewById(R.id.rt);
        rwLayout = this.findViewById(R.id.rw_til);
        rwInput = this.findViewById(R.id.rw);
        provinsiCard = this.findViewById(R.id.provinsi_mcv);
        provinsiSpinner = this.findViewById(R.id.provinsi);
        provinsiRefresh = this.findViewById(R.id.provinsi_refresh);
        kotaCard = this.findViewById(R.id.kota_mcv);
        kotaSpinner = this.findViewById(R.id.kota);
        kotaRefresh = this.findViewById(R.id.kota_refresh);
        kecamatanCard = this.findViewById(R.id.kecamatan_mcv);
        kecamatanSpinner = this.findViewById(R.id.kecamatan);
        kecamatanRefresh = this.findViewById(R.id.kecamatan_refresh);
        kelurahanLayout = this.findViewById(R.id.kelurahan_til);
        kelurahanInput = this.findViewById(R.id.kelurahan);
        kodeposLayout = this.findViewById(R.id.kodepos_til);
        kodeposInput = this.findViewById(R.id.kodepos);
        nextButtonStep1 = this.findViewById(R.id.btn_lanjut1);

        tempatLahirLayout = this.findViewById(R.id.tempat_lahir_til);
        tempatLahirInput = this.findViewById(R.id.tempat_lahir);
        tanggalLahirLayout = this.findViewById(R.id.tanggal_lahir_til);
        tanggalLahirInput = this.findViewById(R.id.tanggal_lahir);
        noTeleponLayout = this.findViewById(R.id.no_telepon_til);
        noTeleponInput = this.findViewById(R.id.no_telepon);
        noHpLayout = this.findViewById(R.id.no_hp_til);
        noHpInput = this.findViewById(R.id.no_hp);
        emailLayout = this.findViewById(R.id.email_til);
        emailInput = this.findViewById(R.id.email);
        pendidikanCard = this.findViewById(R.id.pendidikan_terakhir_mcv);
        pendidikanSpinner = this.findViewById(R.id.pendidikan_terakhir);
        pendidikanRefresh = this.findViewById(R.id.pendidikan_terakhir_refresh);
        nextButtonStep2 = this.findViewById(R.id.btn_lanjut2);

        agamaCard = this.findViewById(R.id.agama_mcv);
        agamaSpinner = this.findViewById(R.id.agama);
        agamaRefresh = this.findViewById(R.id.agama_refresh);
        pekerjaanCard = this.findViewById(R.id.pekerjaan_mcv);
        pekerjaanSpinner = this.findViewById(R.id.pekerjaan);
        pekerjaanRefresh = this.findViewById(R.id.pekerjaan_refresh);
        namaSuamiIstriLayout = this.findViewById(R.id.nama_suami_istri_til);
        namaSuamiIstriInput = this.findViewById(R.id.nama_suami_istri);
        namaAyahLayout = this.findViewById(R.id.nama_ayah_til);
        namaAyahInput = this.findViewById(R.id.nama_ayah);
        namaIbuLayout = this.findViewById(R.id.nama_ibu_til);
        namaIbuInput = this.findViewById(R.id.nama_ibu);
        nikLayout = this.findViewById(R.id.nik_til);
        nikInput = this.findViewById(R.id.nik);
        nikKkLayout = this.findViewById(R.id.nik_kk_til);
        nikKkInput = this.findViewById(R.id.nik_kk);
        etnisCard = this.findViewById(R.id.etnis_mcv);
        etnisSpinner = this.findViewById(R.id.etnis);
        etnisRefresh = this.findViewById(R.id.etnis_refresh);
        bahasaCard = this.findViewById(R.id.bahasa_mcv);
        bahasaSpinner = this.findViewById(R.id.bahasa);
        bahasaRefresh = this.findViewById(R.id.bahasa_refresh);
        RadioGroup butaHurufGroup = this.findViewById(R.id.buta_huruf_group);
        butaHurufRadio1 = this.findViewById(R.id.buta_huruf1);
        RadioButton butaHurufRadio2 = this.findViewById(R.id.buta_huruf2);
        jenisCard = this.findViewById(R.id.jenis_mcv);
        jenisSpinner = this.findViewById(R.id.jenis);
        jenisRefresh = this.findViewById(R.id.jenis_refresh);
        asuransiCard = this.findViewById(R.id.nama_asuransi_mcv);
        asuransiSpinner = this.findViewById(R.id.nama_asuransi);
        asuransiRefresh = this.findViewById(R.id.nama_asuransi_refresh);
        nomorKartuLayout = this.findViewById(R.id.nomor_kartu_til);
        nomorKartuInput = this.findViewById(R.id.nomor_kartu);
        nextButtonStep3 = this.findViewById(R.id.btn_lanjut3);

        // utils
        apiService = ApiClient.getInstance().getService();
        dateHelper = new DateHelper(this);
        loadingHelper = new LoadingHelper(this);
        sessionManager = new SessionManager(this);

        //initial
        currentStep = 1;
        showStep(currentStep);

        // Built in memory, not fetched. Index 0 is the placeholder prompt, so the real choices
        // take positions 1 through 6.
        ArrayList<String> hubunganKeluarga = new ArrayList<>();
        hubunganKeluarga.add("--Silahkan Pilih--");
        hubunganKeluarga.add("Diri Sendiri");
        hubunganKeluarga.add("Suami");
        hubunganKeluarga.add("Istri");
        hubunganKeluarga.add("Anak");
        hubunganKeluarga.add("Orang Tua");
        hubunganKeluarga.add("Saudara Lainnya");
        ArrayAdapter<String> adapterHubunganKeluarga  = SpinnerView
                .setSpinner(getApplicationContext(), R.layout.spinner_item, hubunganKeluarga);
        hubunganSpinner.setAdapter(adapterHubunganKeluarga);
        // SpinnerSelectListener codes in onCreate run from 0 through 12, each used once, so each
        // spinner gets its own code.
        hubunganSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 3));

        ArrayList<String> salut = new ArrayList<>();
        salut.add("Pilih");
        salut.add("AN.");
        salut.add("BY.");
        salut.add("BY.NY.");
        salut.add("NN.");
        salut.add("NY.");
        salut.add("SDR.");
        salut.add("TN.");
        ArrayAdapter<String> adapterSalut  = SpinnerView
                .setSpinner(getApplicationContext(), R.layout.spinner_item, salut);
        salutSpinner.setAdapter(adapterSalut);
        salutSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 9));

        // FieldErrorClearWatcher codes in onCreate run from 0 through 16, each used once, so each
        // watched field gets its own code.
        namaLengkapInput.addTextChangedListener(new FieldErrorClearWatcher(this, 13));

        ArrayList<String> golonganDarah = new ArrayList<>();
        golonganDarah.add("--Silahkan Pilih--");
        golonganDarah.add("A");
        golonganDarah.add("B");
        golonganDarah.add("AB");
        golonganDarah.add("O");
        golonganDarah.add("Tidak Tahu");
        ArrayAdapter<String> adapterGolonganDarah = SpinnerView
                .setSpinner(getApplicationContext(), R.layout.spinner_item, golonganDarah);
        golonganDarahSpinner.setAdapter(adapterGolonganDarah);
        golonganDarahSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 10));

        alamatInput.addTextChangedListener(new FieldErrorClearWatcher(this, 14));
        rtInput.addTextChangedListener(new FieldErrorClearWatcher(this, 15));
        rwInput.addTextChangedListener(new FieldErrorClearWatcher(this, 16));

        // The province list is requested on entry, and the province selection listener is attached
        // right after it. City and subdistrict loads are not started here. They depend on a
        // selection in the level above.
        loadProvinsi();
        provinsiSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 11));
        kotaSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 12));
        // The three SmartMaterialSpinner region pickers take listener codes 11, 12 and 0.
        kecamatanSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 0));
        kelurahanInput.addTextChangedListener(new FieldErrorClearWatcher(this, 0));
        kodeposInput.addTextChangedListener(new FieldErrorClearWatcher(this, 1));
        provinsiRefresh.setOnClickListener(new PendaftaranPasienBaruClickListener(this, 6));
        kotaRefresh.setOnClickListener(new PendaftaranPasienBaruClickListener(this, 7));
        kecamatanRefresh.setOnClickListener(new PendaftaranPasienBaruClickListener(this, 8));
        // PendaftaranPasienBaruClickListener codes run from 0 through 14, each used once. The
        // three step buttons take codes 9, 12 and 5.
        nextButtonStep1.setOnClickListener(new PendaftaranPasienBaruClickListener(this, 9));

        tempatLahirInput.addTextChangedListener(new FieldErrorClearWatcher(this, 2));
        // The birth-date field gets date handling from DateHelper, a click listener with code 10,
        // and a watcher with code 3.
        dateHelper.setPropDate(tanggalLahirInput);
        tanggalLahirInput.setOnClickListener(new PendaftaranPasienBaruClickListener(this, 10));
        tanggalLahirInput.addTextChangedListener(new FieldErrorClearWatcher(this, 3));
        noTeleponInput.addTextChangedListener(new FieldErrorClearWatcher(this, 4));
        noHpInput.addTextChangedListener(new FieldErrorClearWatcher(this, 5));
        emailInput.addTextChangedListener(new FieldErrorClearWatcher(this, 6));
        loadPendidikan();
        pendidikanSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 1));
        pendidikanRefresh.setOnClickListener(new PendaftaranPasienBaruClickListener(this, 11));
        nextButtonStep2.setOnClickListener(new PendaftaranPasienBaruClickListener(this, 12));

        // The loads below are all started together, with no wait between them. Each one calls
        // showLoading and enqueues its own request.
        loadAgama();
        agamaSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 2));
        agamaRefresh.setOnClickListener(new PendaftaranPasienBaruClickListener(this, 13));
        loadPekerjaan();
        pekerjaanSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 4));
        pekerjaanRefresh.setOnClickListener(new PendaftaranPasienBaruClickListener(this, 14));
        namaSuamiIstriInput.addTextChangedListener(new FieldErrorClearWatcher(this, 7));
        namaAyahInput.addTextChangedListener(new FieldErrorClearWatcher(this, 8));
        namaIbuInput.addTextChangedListener(new FieldErrorClearWatcher(this, 9));
        nikInput.addTextChangedListener(new FieldErrorClearWatcher(this, 10));
        nikKkInput.addTextChangedListener(new FieldErrorClearWatcher(this, 11));
        loadEtnis();
        etnisSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 5));
        etnisRefresh.setOnClickListener(new PendaftaranPasienBaruClickListener(this, 1));
        loadBahasa();
        bahasaSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 6));
        bahasaRefresh.setOnClickListener(new PendaftaranPasienBaruClickListener(this, 2));
        // loadJenis must run before loadAsuransi, because loadAsuransi reads the jenis spinner. At
        // that moment the group request has only been enqueued, so the spinner holds just its
        // placeholder at position 0, and the institution request goes out with "-".
        loadJenis();
        jenisSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 7));
        jenisRefresh.setOnClickListener(new PendaftaranPasienBaruClickListener(this, 3));
        loadAsuransi();
        asuransiSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 8));
        asuransiRefresh.setOnClickListener(new PendaftaranPasienBaruClickListener(this, 4));
        nomorKartuInput.addTextChangedListener(new FieldErrorClearWatcher(this, 12));
        nextButtonStep3.setOnClickListener(new PendaftaranPasienBaruClickListener(this, 5));
    }

    /**
     * Resets the ethnicity spinner to a single placeholder entry with an empty key. It clears
     * etnisItems so entries from an earlier load do not remain, then requests ethnicities with
     * callback code 6. The refresh icon reaches this method again through click code 1.
     */
    public final void loadEtnis(){
        // spinner
        ArrayList<SpinnerItem> dataSpinner = new ArrayList<>();
        dataSpinner.add(new SpinnerItem("", "--Silahkan Pilih--"));
        ArrayAdapter<SpinnerItem> adapterSpinner = SpinnerView
                .setSpinner(getApplicationContext(), R.layout.spinner_item, dataSpinner);
        etnisSpinner.setAdapter(adapterSpinner);
        // data
        etnisItems.clear();
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        loadingHelper.showLoading();
        apiService.getEthnicities(username, token).enqueue(new SpinnerDataCallback(this, 6));
    }

    /**
     * Follows the same reset-and-request pattern for patient groups, with callback code 8. Because
     * the spinner is reset to its placeholder, any open asuransi request built from a previous
     * group selection no longer matches the spinner.
     */
    public final void loadJenis(){
        // spinner
        ArrayList<SpinnerItem> dataSpinner = new ArrayList<>();
        dataSpinner.add(new SpinnerItem("", "--Silahkan Pilih--"));
        ArrayAdapter<SpinnerItem> adapterSpinner = SpinnerView
                .setSpinner(getApplicationContext(), R.layout.spinner_item, dataSpinner);
        jenisSpinner.setAdapter(adapterSpinner);
        // data
        jenisItems.clear();
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        loadingHelper.showLoading();
        apiService.getPatientGroups(username, token).enqueue(new SpinnerDataCallback(this, 8));
    }

    /**
     * Requests the institutions for the selected patient group with callback code 9. The group
     * code is taken only when a real entry past the placeholder is selected.
     */
    public final void loadAsuransi(){
        // spinner
        ArrayList<SpinnerItem> dataSpinner = new ArrayList<>();
        dataSpinner.add(new SpinnerItem("", "--Silahkan Pilih--"));
        ArrayAdapter<SpinnerItem> adapterSpinner = SpinnerView
                .setSpinner(getApplicationContext(), R.layout.spinner_item, dataSpinner);
        asuransiSpinner.setAdapter(adapterSpinner);
        // data
        asuransiItems.clear();
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        // The spinner position is shifted by one because of the placeholder. For example, position
        // 3 reads jenisItems.get(2).getKode(). With the placeholder or nothing selected, "-" is
        // sent as the group code instead.
        String kodeJenis = jenisSpinner.getSelectedItem() != null
                && jenisSpinner.getSelectedItemPosition() > 0
                && jenisSpinner.getSelectedItem() != null
                ? jenisItems.get(jenisSpinner.getSelectedItemPosition()-1).getKode() : "-";
        loadingHelper.showLoading();
        apiService.getInstitutionByGroup(username, token, kodeJenis).enqueue(new SpinnerDataCallback(this, 9));
    }

    /**
     * Follows the same reset-and-request pattern for languages, with callback code 7.
     */
    public final void loadBahasa(){
        // spinner
        ArrayList<SpinnerItem> dataSpinner = new ArrayList<>();
        dataSpinner.add(new SpinnerItem("", "--Silahkan Pilih--"));
        ArrayAdapter<SpinnerItem> adapterSpinner = SpinnerView
                .setSpinner(getApplicationContext(), R.layout.spinner_item, dataSpinner);
        bahasaSpinner.setAdapter(adapterSpinner);
        // data
        bahasaItems.clear();
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        loadingHelper.showLoading();
        apiService.getLanguages(username, token).enqueue(new SpinnerDataCallback(this, 7));
    }

    /**
     * Follows the same reset-and-request pattern for occupations, with callback code 5.
     */
    public final void loadPekerjaan(){
        // spinner
        ArrayList<SpinnerItem> dataSpinner = new ArrayList<>();
        dataSpinner.add(new SpinnerItem("", "--Silahkan Pilih--"));
        ArrayAdapter<SpinnerItem> adapterSpinner = SpinnerView
                .setSpinner(getApplicationContext(), R.layout.spinner_item, dataSpinner);
        pekerjaanSpinner.setAdapter(adapterSpinner);
        // data
        pekerjaanItems.clear();
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        loadingHelper.showLoading();
        apiService.getOccupations(username, token).enqueue(new SpinnerDataCallback(this, 5));
    }

    /**
     * Follows the same reset-and-request pattern for religions, with callback code 4.
     */
    public final void loadAgama(){
        // spinner
        ArrayList<SpinnerItem> dataSpinner = new ArrayList<>();
        dataSpinner.add(new SpinnerItem("", "--Silahkan Pilih--"));
        ArrayAdapter<SpinnerItem> adapterSpinner = SpinnerView
                .setSpinner(getApplicationContext(), R.layout.spinner_item, dataSpinner);
        agamaSpinner.setAdapter(adapterSpinner);
        // data
        agamaItems.clear();
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        loadingHelper.showLoading();
        apiService.getReligions(username, token).enqueue(new SpinnerDataCallback(this, 4));
    }

    /**
     * Resets the education spinner to its placeholder and requests education levels with callback
     * code 3. Unlike the other loaders, it does not clear a list before the request.
     */
    public final void loadPendidikan(){
        // spinner
        ArrayList<SpinnerItem> dataSpinner = new ArrayList<>();
        dataSpinner.add(new SpinnerItem("", "--Silahkan Pilih--"));
        ArrayAdapter<SpinnerItem> adapterSpinner = SpinnerView
                .setSpinner(getApplicationContext(), R.layout.spinner_item, dataSpinner);
        pendidikanSpinner.setAdapter(adapterSpinner);

        // data
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        loadingHelper.showLoading();
        apiService.getEducationLevels(username, token).enqueue(new SpinnerDataCallback(this, 3));
    }

    /**
     * Empties the subdistrict picker and its list, then requests subdistricts for the selected
     * city with callback code 2. The SmartMaterialSpinner region pickers get an empty item list
     * rather than a placeholder entry.
     */
    public final void loadKecamatan(){
        // spinner
        ArrayList<SpinnerItem> dataSpinner = new ArrayList<>();
        kecamatanSpinner.setItem(dataSpinner);

        // data
        kecamatanItems.clear();
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        // With no placeholder, the city position indexes kabupatenItems directly. For example,
        // position 2 reads kabupatenItems.get(2). When no cities are loaded, an empty code is
        // sent.
        String kodeKabupaten = kabupatenItems.size() > 0 ? kabupatenItems.get(kotaSpinner.getSelectedItemPosition()).getKode() : "";
        loadingHelper.showLoading();
        apiService.getSubdistricts(username, token, kodeKabupaten).enqueue(new SpinnerDataCallback(this, 2));
    }

    /**
     * Empties the city picker and kabupatenItems, then requests the regencies of the selected
     * province with callback code 1. The province position indexes provinsiItems directly, and an
     * empty code is sent when that list is empty.
     */
    public final void loadKota(){
        // spinner
        ArrayList<SpinnerItem> dataSpinner = new ArrayList<>();
        kotaSpinner.setItem(dataSpinner);

        // data
        kabupatenItems.clear();
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        String kodeProvinsi = provinsiItems.size() > 0 ? provinsiItems.get(provinsiSpinner.getSelectedItemPosition()).getKode() : "";
        loadingHelper.showLoading();
        apiService.getRegencies(username, token, kodeProvinsi).enqueue(new SpinnerDataCallback(this, 1));
    }

    /**
     * Starts the region cascade. It empties the province picker and provinsiItems, then requests
     * all provinces with callback code 0.
     */
    public final void loadProvinsi(){
        //spinner
        ArrayList<SpinnerItem> dataSpinner = new ArrayList<>();
        provinsiSpinner.setItem(dataSpinner);
        // data
        provinsiItems.clear();
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        loadingHelper.showLoading();
        apiService.getProvinces(username, token).enqueue(new SpinnerDataCallback(this, 0));
    }

    private static final int STEP_1 = 1;
    private static final int STEP_2 = 2;
    private static final int STEP_3 = 3;

    /**
     * Hides the keyboard and returns the outer scroll view to the top. It then shows only the page
     * matching the argument, updates the step label, title and progress bar, and scrolls that page
     * to the top. Any value other than 1, 2 or 3 changes nothing beyond the keyboard and the outer
     * scroll. The parameter shadows the field, and the field is not updated here.
     */
    public final void showStep(int currentStep) {
        KeyBoard.hide(PendaftaranPasienBaruActivity.this);
        // Three scroll calls are made in a row: an immediate jump, a page-up, and a smooth scroll
        // to 0,0. Together they leave the view at the top even if it was mid-fling.
        this.contentScroll.scrollTo(0, 0);
        this.contentScroll.pageScroll(View.FOCUS_UP);
        this.contentScroll.smoothScrollTo(0, 0);
        if (currentStep == STEP_1) {
            this.stepText.setText("1/3");
            this.stepTitle.setText("Data Pasien");
            this.subtitleText.setText("silahkan isi data dengan benar");
            // The bar moves 35, then 70, then 100 across the three steps.
            this.progressBar.setProgress(35);
            this.pageOneScroll.setVisibility(View.VISIBLE);
            this.pageTwoScroll.setVisibility(View.GONE);
            this.pageThreeScroll.setVisibility(View.GONE);
            this.pageOneScroll.scrollTo(0, 0);
            this.pageOneScroll.pageScroll(View.FOCUS_UP);
            this.pageOneScroll.smoothScrollTo(0, 0);
        } else if (currentStep == STEP_2) {
            this.stepText.setText("2/3");
            this.stepTitle.setText("Data Pribadi");
            this.subtitleText.setText("silahkan isi data dengan benar");
            this.progressBar.setProgress(70);
            this.pageOneScroll.setVisibility(View.GONE);
            this.pageTwoScroll.setVisibility(View.VISIBLE);
            this.pageThreeScroll.setVisibility(View.GONE);
            this.pageTwoScroll.scrollTo(0, 0);
            this.pageTwoScroll.pageScroll(View.FOCUS_UP);
            this.pageTwoScroll.smoothScrollTo(0, 0);
        } else if (currentStep == STEP_3) {
            this.stepText.setText("3/3");
            this.stepTitle.setText("Data Tambahan");
            this.subtitleText.setText("silahkan isi data dengan benar");
            this.progressBar.setProgress(100);
            this.pageOneScroll.setVisibility(View.GONE);
            this.pageTwoScroll.setVisibility(View.GONE);
            this.pageThreeScroll.setVisibility(View.VISIBLE);
            this.pageThreeScroll.scrollTo(0, 0);
            this.pageThreeScroll.pageScroll(View.FOCUS_UP);
            this.pageThreeScroll.smoothScrollTo(0, 0);
        }
    }

    @Override
    public final void onBackPressed() {
        if (currentStep == STEP_1) {
            super.onBackPressed();
        } else if (currentStep == STEP_2) {
            currentStep = STEP_1;
            showStep(currentStep);
        } else if (currentStep == STEP_3) {
            currentStep = STEP_2;
            showStep(currentStep);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
