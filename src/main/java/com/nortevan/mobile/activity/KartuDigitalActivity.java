/*
 * Shows a digital patient card for one family member picked from a spinner. loadCard turns on the
 * refresh indicator and enqueues a family-members request, whose response goes to an
 * ApiResponseCallback with code 10 and this activity. Pulling to refresh repeats that request. The
 * spinner handler treats position 0 as a placeholder: it marks the card red and stops the
 * indicator. Later positions fill the card's text fields from list at position minus one. The
 * show, save and share buttons each get a ClickListener, told apart by the codes 1, 2 and 3.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.nortevan.mobile.helper.Utils;
import androidx.annotation.Nullable;
import app.listeners.ApiResponseCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.SpinnerItem;

import base.BaseActivity;

import app.listeners.ClickListener;

import java.util.ArrayList;

import app.net.ApiClient;
import app.net.ApiService;

public class KartuDigitalActivity extends BaseActivity {
    public ImageView back, search;
    public TextView title;

    public SwipeRefreshLayout swiperefreshlayout;
    public MaterialCardView pasienCard;
    public Spinner pasien;
    public TextView rekamMedis, namaPasien, tanggalLahir, alamat, pekerjaan, golonganDarah;
    public MaterialButton showButton, saveButton, shareButton;

    public ApiService apiService;
    public SessionManager sessionManager;
    public DateHelper dateHelper;

    /**
     * Family members in spinner order without the placeholder, so spinner position n maps to list
     * index n - 1.
     */
    public ArrayList<AnggotaKeluargaResponseItem> list;
    public static final int HOME_POSITION = 0;
    /**
     * Code and name of the chosen member, empty until the selection handler sets them.
     */
    public String CustCode = "", name = "";

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kartu_digital);

        swiperefreshlayout = findViewById(R.id.swiperefreshlayout);

        back = findViewById(R.id.t2_back);
        title = findViewById(R.id.t2_title);
        search = findViewById(R.id.t2_search);
        pasienCard = findViewById(R.id.pasien_mcv);
        pasien = findViewById(R.id.pasien);
        ImageView img_kartu = findViewById(R.id.img_kartu);
        rekamMedis = findViewById(R.id.rekam_medis);
        namaPasien = findViewById(R.id.nama_pasien);
        tanggalLahir = findViewById(R.id.tanggal_lahir);
        alamat = findViewById(R.id.alamat);
        pekerjaan = findViewById(R.id.pekerjaan);
        golonganDarah = findViewById(R.id.golongan_darah);
        showButton = findViewById(R.id.btn_show);
        saveButton = findViewById(R.id.btn_simpan);
        shareButton = findViewById(R.id.btn_share);

        apiService = ApiClient.getInstance().getService();
        dateHelper = new DateHelper(this);
        sessionManager = new SessionManager(this);
        list = new ArrayList<>();

        shareButton.setVisibility(View.GONE);
        saveButton.setVisibility(View.GONE);

        // Blanks the card so nothing shows before a member is picked.
        clearFields();
        search.setVisibility(View.GONE);
        title.setText("Kartu Pasien Digital");
        back.setOnClickListener(v -> onBackPressed());
        // The request is enqueued asynchronously, so its response arrives after the selection
        // listener below is attached.
        loadCard();

        pasien.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // getSelectedItem can be null when the spinner adapter is empty, so both blocks
                // below check it.
                SpinnerItem item = (SpinnerItem) parent.getSelectedItem();
                if (item != null) {
                    TextView textView = (TextView) pasien.getSelectedView();
                    // The placeholder gets a red stroke and an error icon with empty text on the
                    // spinner's visible view. A real member gets a gray stroke and has the error
                    // cleared.
                    if (pasien.getSelectedItemPosition() == 0) {
                        pasienCard.setStrokeColor(getResources().getColor(R.color.red2));
                        textView.setError("");
                    } else {
                        pasienCard.setStrokeColor(getResources().getColor(R.color.gray));
                        textView.setError(null);
                    }
                } else {
                    pasienCard.setStrokeColor(getResources().getColor(R.color.red2));
                }
                if (item != null) {
                    if (pasien.getSelectedItemPosition() == HOME_POSITION) {
                        // With the placeholder picked, the indicator stops and the card fields
                        // keep whatever text they already had.
                        swiperefreshlayout.setRefreshing(false);
                    } else {
                        SpinnerItem selectedItem = (SpinnerItem) pasien.getSelectedItem();
                        // These are provisional values from the spinner item, replaced below
                        // whenever a list entry is found.
                        CustCode = selectedItem == null ? "" : selectedItem.getId();
                        name = selectedItem == null ? "" : selectedItem.getName();

                        AnggotaKeluargaResponseItem member = new AnggotaKeluargaResponseItem();
                        System.out.println(list.size());
                        // With an empty list, member stays a new blank item rather than null, so
                        // the fields are set from it instead of being cleared. For example,
                        // position 2 reads list index 1.
                        if (list.size() >= 1) {
                            // Position 0 is the placeholder entry, so list entries start at position 1.
                            member = list.get(pasien.getSelectedItemPosition() - 1);
                        }
                        // member can be null only if the list holds a null entry.
                        if (member != null) {
                            // For example, choosing position 1 reads list.get(0) and copies its
                            // code, name, birth date (formatted by dateHelper), address, job and
                            // blood type into the card, CustCode and name.
                            CustCode = member.getCustCode();
                            name = member.getName();
                            rekamMedis.setText(member.getCustCode());
                            namaPasien.setText(member.getName());
                            tanggalLahir.setText(dateHelper.getBirthDay(member.getBirthDate()));
                            alamat.setText(member.getAddress());
                            pekerjaan.setText(member.getJob());
                            golonganDarah.setText(member.getBlood());
                        } else {
                            clearFields();
                        }
                    }
                } else {
                    // With nothing selected, the indicator started by loadCard is turned off here.
                    swiperefreshlayout.setRefreshing(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Each button gets its own ClickListener bound to this activity; the code 1, 2 or 3 tells
        // the listener which button fired.
        showButton.setOnClickListener(new ClickListener(this, 1));
        saveButton.setOnClickListener(new ClickListener(this, 2));
        shareButton.setOnClickListener(new ClickListener(this, 3));

        swiperefreshlayout.setOnRefreshListener(() -> {
            loadCard();
        });
    }
    /**
     * Empties all six card fields; it runs at startup and when the chosen list entry is null.
     */
    public final void clearFields() {
        rekamMedis.setText("");
        namaPasien.setText("");
        tanggalLahir.setText("");
        alamat.setText("");
        pekerjaan.setText("");
        golonganDarah.setText("");
    }

    /**
     * Shows the refresh indicator, reads the username and the session user's token, and enqueues
     * the family-members request. getUser() is dereferenced directly, so a user must be stored in
     * the session.
     */
    public final void loadCard() {
        swiperefreshlayout.setRefreshing(true);

        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        apiService.getFamilyMembers(username, token).enqueue(new ApiResponseCallback(10,this));
    }

    /**
     * Applies the spinner's current choice to the card again, as picking it anew would.
     */
    public static void onPatientSelected(KartuDigitalActivity activity) {
        // Fetches the spinner's current listener and calls it with the selected view, position and
        // id. If no listener is set, nothing happens.
        AdapterView.OnItemSelectedListener listener = activity.pasien.getOnItemSelectedListener();
        if (listener != null) {
            listener.onItemSelected(activity.pasien, activity.pasien.getSelectedView(),
                    activity.pasien.getSelectedItemPosition(), activity.pasien.getSelectedItemId());
        }
    }
}
