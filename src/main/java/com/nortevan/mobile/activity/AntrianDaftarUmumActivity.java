/*
 * A non-BPJS online queue registration form. It collects the patient, registration date, patient
 * group (jenis), insurer, referral source, poli and doctor, and loads each list from the API
 * service using the session's username and token. Listener and callback objects receive this
 * activity plus a numeric code, and they work on its public fields, so those fields are the shared
 * state. onCreate must bind the views and create the helpers and lists before any load method
 * runs. The insurer request depends on the jenis selection, and the doctor request depends on the
 * poli selection and the date field.
 */
package com.nortevan.mobile.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import base.BaseActivity;
import androidx.cardview.widget.CardView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.Utils;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.SpinnerView;
import com.nortevan.mobile.model.JenisResponseItem;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.AsalRujukanResponseItem;
import com.nortevan.mobile.model.InstansiResponseItem;
import com.nortevan.mobile.model.PoliResponseItem;
import com.nortevan.mobile.model.SpinnerItem;

import spinner.DokterAdapter;
import app.listeners.AntrianClickListener;
import app.listeners.AntrianDaftarUmumCallback;
import app.listeners.AntrianDaftarUmumSheetCallback;
import app.listeners.AntrianDaftarUmumSpinnerListener;
import app.listeners.RadioCheckListener;
import listeners.ApiCallback;
import app.net.ApiClient;
import app.net.ApiService;
import app.search.SearchTextWatcher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AntrianDaftarUmumActivity extends BaseActivity {

    /**
     * Position of the "--Silahkan Pilih--" placeholder row in the jenis spinner. Only positions
     * above it map to real entries, at jenisItems index position - 1.
     */
    public static final int initialIndex = 0;

    public ApiService apiService;
    public SessionManager sessionManager;
    public DateHelper dateHelper;
    public LoadingHelper loadingHelper;

    public ImageView backButton;
    public TextView titleText;
    public ImageView searchButton;

    public LinearLayout pasienSheet, konfirmasiSheet, kuotaSheet, nomorRujukanGroup, asalRujukanGroup;
    public BottomSheetBehavior pasienBehavior, konfirmasiBehavior, kuotaBehavior;
    public TextView nomorPasienText, tanggalDaftarText, poliText, dokterText, yesButton, noButton;

    public CardView cardPasienLama, cardPasienBaru;

    public ScrollView scrollView;
    public RadioGroup rgType;
    public LinearLayout viewMcu;

    public MaterialCardView pasienCard;
    public Spinner pasienSpinner;
    public ImageView pasienBaruButton;

    public TextInputLayout tanggalDaftarLayout;
    public TextInputEditText tanggalDaftarInput;

    public MaterialCardView jenisCard;
    public Spinner jenisSpinner;
    public ImageView jenisRefresh;

    public MaterialCardView asuransiCard;
    public SmartMaterialSpinner asuransiSpinner;

    public ImageView asuransiRefresh;
    public MaterialCardView asalRujukanCard;
    public Spinner asalRujukanSpinner;

    public MaterialCardView poliCard;
    public SmartMaterialSpinner poliSpinner;

    public MaterialCardView dokterCard;
    public Spinner dokterSpinner;
    public ImageView dokterRefresh;

    public Button daftarButton;

    /**
     * Backing lists for the spinners. Each load method clears its list before sending the request,
     * so a reload does not keep entries from the previous response. loadAsuransi assumes
     * jenisItems is in the same order as the jenis spinner rows after the placeholder.
     */
    public ArrayList<AnggotaKeluargaResponseItem> pasienItems;
    public ArrayList<InstansiResponseItem> asuransiItems;
    public ArrayList<JenisResponseItem> jenisItems;
    public ArrayList<AsalRujukanResponseItem> rujukanItems;
    public ArrayList<PoliResponseItem> poliItems;

    /**
     * dokterAdapter is constructed over this list. loadDokter clears the list and then calls
     * notifyDataSetChanged, so the doctor spinner empties while the new schedule is requested.
     */
    public ArrayList dokterItems;
    public DokterAdapter dokterAdapter;

    // Enables or disables all form inputs; disabled cards are greyed out
    public static void setFormEnabled(AntrianDaftarUmumActivity activity, boolean enabled) {
        // Focus is cleared before the controls are disabled, so no input keeps focus while it is
        // greyed out.
        activity.pasienSpinner.clearFocus();
        activity.pasienBaruButton.clearFocus();
        activity.tanggalDaftarInput.clearFocus();
        activity.jenisSpinner.clearFocus();
        activity.asuransiSpinner.clearFocus();
        activity.asalRujukanSpinner.clearFocus();
        activity.poliSpinner.clearFocus();
        activity.dokterSpinner.clearFocus();

        Resources resources = activity.getResources();
        // White when enabled and gray when disabled, applied to the six cards. The date field's
        // layout is not recoloured.
        int colorRes = enabled ? R.color.white : R.color.gray;
        activity.pasienCard.setBackgroundColor(resources.getColor(colorRes));
        activity.jenisCard.setBackgroundColor(activity.getResources().getColor(colorRes));
        activity.asuransiCard.setBackgroundColor(activity.getResources().getColor(colorRes));
        activity.asalRujukanCard.setBackgroundColor(activity.getResources().getColor(colorRes));
        activity.poliCard.setBackgroundColor(activity.getResources().getColor(colorRes));
        activity.dokterCard.setBackgroundColor(activity.getResources().getColor(colorRes));

        // Each control gets both enabled and clickable set to the same value. daftarButton is
        // included, so the form cannot be submitted while disabled.
        activity.pasienSpinner.setEnabled(enabled);
        activity.pasienSpinner.setClickable(enabled);
        activity.pasienBaruButton.setEnabled(enabled);
        activity.pasienBaruButton.setClickable(enabled);
        activity.tanggalDaftarInput.setEnabled(enabled);
        activity.tanggalDaftarInput.setClickable(enabled);
        activity.jenisSpinner.setEnabled(enabled);
        activity.jenisSpinner.setClickable(enabled);
        activity.jenisRefresh.setEnabled(enabled);
        activity.jenisRefresh.setClickable(enabled);
        activity.asuransiSpinner.setEnabled(enabled);
        activity.asuransiSpinner.setClickable(enabled);
        activity.asuransiRefresh.setEnabled(enabled);
        activity.asuransiRefresh.setClickable(enabled);
        activity.asalRujukanSpinner.setEnabled(enabled);
        activity.asalRujukanSpinner.setClickable(enabled);
        activity.poliSpinner.setEnabled(enabled);
        activity.poliSpinner.setClickable(enabled);
        activity.dokterSpinner.setEnabled(enabled);
        activity.dokterSpinner.setClickable(enabled);
        activity.dokterRefresh.setEnabled(enabled);
        activity.dokterRefresh.setClickable(enabled);
        activity.daftarButton.setEnabled(enabled);
        activity.daftarButton.setClickable(enabled);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The patient list is reloaded only when the session refresh flag is set, and the flag is
        // then cleared so a later resume does not reload again. onBackPressed in this class sets
        // the same flag before leaving.
        if (sessionManager.isRefresh()) {
            loadPasien();
            sessionManager.setRefresh(false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antrian_daftar_umum);

        backButton = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchButton = findViewById(R.id.t2_search);

        rgType = (RadioGroup) findViewById(R.id.rg_type);
        viewMcu = (LinearLayout) findViewById(R.id.view_mcu);

        scrollView = (ScrollView) findViewById(R.id.antrian_daftar_umum);

        asalRujukanGroup = (LinearLayout) findViewById(R.id.bsadk_asal_rujukan_group);
        nomorRujukanGroup = (LinearLayout) findViewById(R.id.bsadk_nomor_rujukan_group);

        pasienSheet = (LinearLayout) findViewById(R.id.bottom_sheet_pasien);
        konfirmasiSheet = (LinearLayout) findViewById(R.id.bottom_sheet_antrian_daftar_konfirmasi);
        kuotaSheet = (LinearLayout) findViewById(R.id.bottom_sheet_antrian_kuota);

        pasienBehavior = BottomSheetBehavior.from(pasienSheet);
        konfirmasiBehavior = BottomSheetBehavior.from(konfirmasiSheet);
        kuotaBehavior = BottomSheetBehavior.from(kuotaSheet);

        nomorPasienText = (TextView) findViewById(R.id.bsadk_nomor_pasien);
        tanggalDaftarText = (TextView) findViewById(R.id.bsadk_tanggal_daftar);
        TextView asalRujukanText = (TextView) findViewById(R.id.bsadk_asal_rujukan);
        TextView nomorRujukanText = (TextView) findViewById(R.id.bsadk_nomor_rujukan);
        poliText = (TextView) findViewById(R.id.bsadk_poli);
        dokterText = (TextView) findViewById(R.id.bsadk_dokter);
        yesButton = (TextView) findViewById(R.id.bsadk_btn_yes);
        noButton = (TextView) findViewById(R.id.bsadk_btn_no);

        cardPasienLama = (CardView) findViewById(R.id.card_antrian_pasien_lama);
        cardPasienBaru = (CardView) findViewById(R.id.card_antrian_pasien_baru);

        pasienCard = (MaterialCardView) findViewById(R.id.pasien_mcv);
        pasienSpinner = (Spinner) findViewById(R.id.pasien);
        pasienBaruButton = (ImageView) findViewById(R.id.pasien_baru);

        tanggalDaftarLayout = (TextInputLayout) findViewById(R.id.tanggal_daftar_til);
        tanggalDaftarInput = (TextInputEditText) findViewById(R.id.tanggal_daftar);

        jenisCard = (MaterialCardView) findViewById(R.id.jenis_mcv);
        jenisSpinner = (Spinner) findViewById(R.id.jenis);
        jenisRefresh = (ImageView) findViewById(R.id.jenis_refresh);

        asuransiCard = (MaterialCardView) findViewById(R.id.nama_asuransi_mcv);
        asuransiSpinner = (SmartMaterialSpinner) findViewById(R.id.nama_asuransi);
        asuransiRefresh = (ImageView) findViewById(R.id.nama_asuransi_refresh);

        asalRujukanCard = (MaterialCardView) findViewById(R.id.asal_rujukan_mcv);
        asalRujukanSpinner = (Spinner) findViewById(R.id.asal_rujukan);

        poliCard = (MaterialCardView) findViewById(R.id.poli_mcv);
        poliSpinner = (SmartMaterialSpinner) findViewById(R.id.poli);

        dokterCard = (MaterialCardView) findViewById(R.id.dokter_mcv);
        dokterSpinner = (Spinner) findViewById(R.id.dokter);
        dokterRefresh = (ImageView) findViewById(R.id.dokter_refresh);

        daftarButton = (Button) findViewById(R.id.btn_daftar);

        // The helpers are created after the views are bound and before the load calls below, which
        // use them.
        apiService = ApiClient.getInstance().getService();
        dateHelper = new DateHelper(this);
        sessionManager = new SessionManager(this);
        loadingHelper = new LoadingHelper(this);

        // The lists must exist before loadJenis, loadAsuransi and loadPasien run, because each of
        // those methods clears its list.
        pasienItems = new ArrayList();
        asuransiItems = new ArrayList();
        jenisItems = new ArrayList();
        rujukanItems = new ArrayList<>();
        poliItems = new ArrayList<>();

        dokterItems = new ArrayList<>();
        // The adapter is built before any doctor request, so loadDokter can call
        // notifyDataSetChanged on it.
        dokterAdapter = new DokterAdapter(this,1,dokterItems);
        dokterSpinner.setAdapter(dokterAdapter);

        searchButton.setVisibility(View.GONE);
        titleText.setText("Pendaftaran Online NON BPJS");
        // The number passed to AntrianClickListener selects the action it runs. Click codes 0 to
        // 10 are each used exactly once in this method.
        backButton.setOnClickListener(new AntrianClickListener(this,0));

        // The field starts with dateHelper's date text. loadDokter parses this text as yyyy-MM-dd
        // and falls back to the current date if parsing fails.
        dateHelper.setPropDate(tanggalDaftarInput);
        String dateLast = dateHelper.getDateLast(true);
        tanggalDaftarInput.setText(dateLast);
        tanggalDaftarInput.setOnClickListener(new AntrianClickListener(this,2));

        tanggalDaftarInput.addTextChangedListener(new SearchTextWatcher(this, 5));

        {
            // loadJenis runs before loadAsuransi, so the jenis spinner then holds only the
            // placeholder row. Unless the spinner has already been refilled, position 0 is not
            // above initialIndex and the first insurer request sends jenis "-".
            loadJenis();
            jenisSpinner.setOnItemSelectedListener(new AntrianDaftarUmumSpinnerListener(this,0));
            jenisRefresh.setOnClickListener(new AntrianClickListener(this,3));
        }

        {
            loadAsuransi();
            asuransiSpinner.setOnItemSelectedListener(new AntrianDaftarUmumSpinnerListener(this,1));
            asuransiRefresh.setOnClickListener(new AntrianClickListener(this,4));
        }

        // AntrianDaftarUmumSpinnerListener codes 0 to 4 go to the jenis, asuransi, poli, dokter
        // and pasien spinners, in that order.
        poliSpinner.setOnItemSelectedListener(new AntrianDaftarUmumSpinnerListener(this,2));

        dokterSpinner.setOnItemSelectedListener(new AntrianDaftarUmumSpinnerListener(this,3));
        dokterRefresh.setOnClickListener(new AntrianClickListener(this,5));

        // The pasien spinner's listener is attached after this call has already replaced its
        // adapter with the placeholder list.
        loadPasien();

        pasienSpinner.setOnItemSelectedListener(new AntrianDaftarUmumSpinnerListener(this,4));

        daftarButton.setOnClickListener(new AntrianClickListener(this,6));

        yesButton.setOnClickListener(new AntrianClickListener(this,7));
        noButton.setOnClickListener(new AntrianClickListener(this,8));

        pasienBaruButton.setOnClickListener(new AntrianClickListener(this,9));

        {
            // All three sheets (pasien, konfirmasi, kuota) start hidden. Each gets an
            // AntrianDaftarUmumSheetCallback with its own code: 0, 1 or 2.
            pasienBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            pasienBehavior.addBottomSheetCallback(new AntrianDaftarUmumSheetCallback(this,0));

            konfirmasiBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            konfirmasiBehavior.addBottomSheetCallback(new AntrianDaftarUmumSheetCallback(this,1));

            cardPasienLama.setOnClickListener(new AntrianClickListener(this,10));

            cardPasienBaru.setOnClickListener(new AntrianClickListener(this,1));

            kuotaBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            kuotaBehavior.addBottomSheetCallback(new AntrianDaftarUmumSheetCallback(this,2));
        }

        // The radio group uses RadioCheckListener with code 2.
        rgType.setOnCheckedChangeListener(new RadioCheckListener(this, 2));
    }

    // Closes any open bottom sheet first; leaves only when both are hidden
    @Override
    public final void onBackPressed() {
        // Only the pasien and konfirmasi sheets are checked here; the kuota sheet's state does not
        // affect back handling.
        int pasienBehaviorState = pasienBehavior.getState();
        int konfirmasiBehaviorState = konfirmasiBehavior.getState();
        if (pasienBehaviorState == BottomSheetBehavior.STATE_HIDDEN && konfirmasiBehaviorState == BottomSheetBehavior.STATE_HIDDEN) {
            // The refresh flag is set before leaving. In this class, onResume reads that flag to
            // decide whether to reload the patient list.
            sessionManager.setRefresh(true);
            super.onBackPressed();
        } else {
            pasienBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            konfirmasiBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    public final void loadPasien() {
        // The spinner is reset to a single placeholder row with an empty id. Until the response
        // arrives, only that row can be chosen.
        ArrayList spinnerItems = new ArrayList();
        spinnerItems.add(new SpinnerItem("", "--Silahkan Pilih--"));

        ArrayAdapter spinnerAdapter = SpinnerView.setSpinner(getApplicationContext(), R.layout.spinner_item, spinnerItems);
        pasienSpinner.setAdapter(spinnerAdapter);

        loadingHelper.showLoading();
        // The list is cleared before the request is sent, so a repeated call does not keep
        // patients from the previous response.
        pasienItems.clear();

        String username = Utils.username(sessionManager);
        // Every request sends two credentials: the username and the logged-in user's
        // token.
        String token = sessionManager.getUser().getToken();

        // AntrianDaftarUmumCallback code 0 handles the family-member response.
        apiService.getFamilyMembers(username, token).enqueue(new AntrianDaftarUmumCallback(this,0));
    }

    public final void loadJenis() {
        // The placeholder stays at position 0, which is why loadAsuransi subtracts 1 when indexing
        // jenisItems.
        ArrayList spinnerItems = new ArrayList();
        spinnerItems.add(new SpinnerItem("", "--Silahkan Pilih--"));

        ArrayAdapter spinnerAdapter = SpinnerView.setSpinner(getApplicationContext(), R.layout.spinner_item, spinnerItems);
        jenisSpinner.setAdapter(spinnerAdapter);

        jenisItems.clear();

        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();

        loadingHelper.showLoading();

        // AntrianDaftarUmumCallback code 1 handles the patient-group response.
        apiService.getPatientGroups(username, token).enqueue(new AntrianDaftarUmumCallback(this,1));
    }

    public final void loadAsuransi() {
        // Unlike the other spinners, the insurer spinner is reset to an empty list with no
        // placeholder row.
        ArrayList spinnerItems = new ArrayList();
        ArrayAdapter spinnerAdapter = SpinnerView.setSpinner(getApplicationContext(), R.layout.spinner_item, spinnerItems);
        asuransiSpinner.setAdapter(spinnerAdapter);

        asuransiItems.clear();

        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();

        // The default "-" is sent when nothing is selected or the placeholder is selected.
        // Example: selecting the row at position 2 reads jenisItems.get(1) and sends its kode.
        String jenis = "-";
        boolean isSelected = jenisSpinner.getSelectedItem() != null;
        if (isSelected) {
            int position = jenisSpinner.getSelectedItemPosition();
            if (position > initialIndex) {
                if (jenisSpinner.getSelectedItem() != null) {
                    JenisResponseItem jenisResponseItem = jenisItems.get(jenisSpinner.getSelectedItemPosition() - 1);
                    jenis = jenisResponseItem.getKode();
                }
            }
        }

        System.out.println(jenis);

        loadingHelper.showLoading();

        // AntrianDaftarUmumCallback code 2 handles the insurer list for the chosen group.
        apiService.getInstitutionByGroup(username, token,jenis).enqueue(new AntrianDaftarUmumCallback(this,2));
    }

    public final void loadDokter(){

        loadingHelper.showLoading();

        dokterItems.clear();
        dokterAdapter.notifyDataSetChanged();

        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();

        // The cast expects the poli spinner's items to be SpinnerItem objects, which loadPoli's
        // empty reset list also uses. With no selection, an empty poli id is sent.
        SpinnerItem spinnerItem = (SpinnerItem) poliSpinner.getSelectedItem();
        String poli = spinnerItem == null ? "" : spinnerItem.getId();

        // The Indonesian locale makes the EEEE pattern produce the Indonesian day name. For
        // example, a Monday becomes "senin" after lowercasing.
        Locale inLocal = new Locale("id");

        SimpleDateFormat dfPost = new SimpleDateFormat("yyyy-MM-dd", inLocal);
        SimpleDateFormat dfHari = new SimpleDateFormat("EEEE",inLocal);

        // If the field text is not in yyyy-MM-dd form, the ParseException is only printed and the
        // current date is used instead.
        Date convertedDate = new Date();
        try{
            convertedDate = dfPost.parse(tanggalDaftarInput.getText().toString());
        }catch (ParseException e){
            e.printStackTrace();
        }

        // The date is re-formatted, so the request always carries yyyy-MM-dd; lowercasing leaves
        // the digits unchanged.
        final String date = dfPost.format(convertedDate).toLowerCase();
        final String hari = dfHari.format(convertedDate).toLowerCase();

        // The request sends only the date. The day name is passed to ApiCallback with code 1 and
        // is not sent to the API.
        apiService.getExecutiveDoctorSchedule(username, token, poli, date).enqueue(new ApiCallback(this,1,hari));
    }

    /**
     * Reloads the executive poli list. The spinner and its backing list are emptied first, so
     * AntrianDaftarUmumCallback with code 4 appends without duplicates.
     */
    public final void loadPoli() {
        poliSpinner.setItem(new ArrayList<SpinnerItem>());
        poliItems.clear();
        loadingHelper.showLoading();
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        // AntrianDaftarUmumCallback code 4 handles the executive poli list.
        apiService.getExecutivePolis(username, token).enqueue(new AntrianDaftarUmumCallback(this, 4));
    }
}
