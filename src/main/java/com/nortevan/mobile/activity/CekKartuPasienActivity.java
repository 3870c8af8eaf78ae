/*
 * Shows the patient card check screen, where a barcode held in the session is looked up on the
 * server. The barcode passes through SessionManager: onCreate clears it. Each onResume that finds
 * a non-empty value resets the card image and label, sends a patient lookup by that barcode with
 * the user's name and token, and clears it again. onCreate also hides the toolbar search icon,
 * wires the back and scan buttons, and asks Dexter for camera and external storage read
 * permissions.
 */
package com.nortevan.mobile.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevan.mobile.helper.Utils;

import com.karumi.dexter.Dexter;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;

import base.BaseActivity;

import app.listeners.ActivityCallbacks;
import app.listeners.CekKartuPasienClickListener;
import app.listeners.PermissionListener;
import listeners.ApiCallback;

import app.net.ApiClient;
import app.net.ApiService;

public class CekKartuPasienActivity extends BaseActivity {
    public ApiService apiService;
    public DateHelper dateHelper;
    public LoadingHelper loading;
    public SessionManager session;

    public ImageView backButton;
    public TextView titleText;
    public ImageView searchButton;

    public Button scanButton;
    public ImageView cardImage;
    public TextView cardLabel;
    @Override
    public void onResume() {
        super.onResume();

        // TextUtils.isEmpty treats null as empty, so a missing barcode also skips the lookup.
        if(!TextUtils.isEmpty(session.isBarcode())){
            cardImage.setBackgroundResource(R.drawable.img_kartu_pasien1);
            cardLabel.setText("");
            // Read before it is cleared below; the same value is also handed to ApiCallback along
            // with index 2.
            String barcode = session.isBarcode();
            String username = Utils.username(session);
            String token = session.getUser().getToken();
            loading.showLoading();
            apiService.getPatientByRm(username,token,barcode).enqueue(new ApiCallback(this, 2, barcode));
            // Cleared after the request is queued, so a later onResume, such as returning from
            // another screen, does not look up the same barcode a second time.
            session.setBarcode("");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cek_kartu_pasien);

        backButton = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchButton = findViewById(R.id.t2_search);
        scanButton = findViewById(R.id.btn_scan);
        cardImage = findViewById(R.id.img_kartu);
        cardLabel = findViewById(R.id.label_kartu);

        apiService = ApiClient.getInstance().getService();
        dateHelper = new DateHelper(this);
        session = new SessionManager(this);
        loading = new LoadingHelper(this);

        searchButton.setVisibility(View.GONE);

        titleText.setText("Cek Kartu");

        backButton.setOnClickListener(new CekKartuPasienClickListener(this, 0));

        // Clearing here, before the first onResume, stops a value left in the session from an
        // earlier visit from triggering a lookup when the screen opens.
        session.setBarcode("");
        cardLabel.setText("");

        scanButton.setOnClickListener(new CekKartuPasienClickListener(this, 1));

        // onSameThread makes Dexter deliver results on the thread that called check, here the main
        // thread; grant results go to PermissionListener index 0 and request errors go to
        // ActivityCallbacks index 2.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener(this, 0)).withErrorListener(new ActivityCallbacks(2, this)).onSameThread()
                .check();
    }
}
