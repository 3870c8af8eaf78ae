/*
 * Edit form for one family member. onCreate rebuilds the member from JSON kept by SessionManager,
 * fills the text fields, loads the photo with Glide, and hands the back, save, photo and upload
 * controls to AnggotaKeluargaFormClickListener, each with its own integer. The member object is
 * the state shared with those listeners; a chosen picture comes back through onActivityResult,
 * which encodes it with ImageHelper into the member's upload field and shows it. onCreate has to
 * run first, since onActivityResult writes into member and uses loadingHelper.
 */
package com.nortevan.mobile.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.ImageHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;

import app.net.ApiClient;
import app.net.ApiService;

import base.BaseActivity;

import app.listeners.AnggotaKeluargaFormClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

public class AnggotaKeluargaFormActivity extends BaseActivity {

    public AnggotaKeluargaResponseItem member;
    public ApiService apiService;
    public LoadingHelper loadingHelper;
    public SessionManager sessionManager;

    public ImageView backButton, searchButton, uploadButton, photoImage;
    public TextView titleText;
    public TextInputEditText relationInput, medicalRecordInput, nameInput, idNoInput, bpjsInput, phoneInput;
    public Button saveButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anggota_keluarga_form);

        backButton = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchButton = findViewById(R.id.t2_search);
        photoImage = findViewById(R.id.img_anggota_keluarga);
        uploadButton = findViewById(R.id.img_upload);
        TextInputLayout relationInputLayout = findViewById(R.id.hubungan_keluarga_til);
        relationInput = findViewById(R.id.hubungan_keluarga);
        TextInputLayout medicalRecordInputLayout = findViewById(R.id.norm_til);
        medicalRecordInput = findViewById(R.id.norm);
        TextInputLayout nameInputLayout = findViewById(R.id.nama_pasien_til);
        nameInput = findViewById(R.id.nama_pasien);
        TextInputLayout idNoInputLayout = findViewById(R.id.no_nik_til);
        idNoInput = findViewById(R.id.no_nik);
        TextInputLayout bpjsInputLayout = findViewById(R.id.no_bpjs_til);
        bpjsInput = findViewById(R.id.no_bpjs);
        TextInputLayout phoneInputLayout = findViewById(R.id.no_hp_til);
        phoneInput = findViewById(R.id.no_hp);
        saveButton = findViewById(R.id.btn_simpan);

        apiService = ApiClient.getInstance().getService();
        DateHelper dateHelper = new DateHelper(this);
        loadingHelper = new LoadingHelper(this);
        sessionManager = new SessionManager(this);
        member = new AnggotaKeluargaResponseItem();

        searchButton.setVisibility(View.GONE);
        titleText.setText("Edit Anggota Keluarga");
        backButton.setOnClickListener((new AnggotaKeluargaFormClickListener(this, 0)));

        Gson gson = new Gson();
        // Replaces the empty instance created above. The session must hold member JSON: for null
        // input Gson returns null and the next line would throw.
        member = gson.fromJson(sessionManager.isDataJson(), AnggotaKeluargaResponseItem.class);

        // Starts empty; only onActivityResult fills it, with the encoded picture.
        member.setImgPathUpload("");

        relationInput.setText(member.getHubunganKeluarga());
        medicalRecordInput.setText(member.getCustCode());
        nameInput.setText(member.getName());
        idNoInput.setText(member.getIdNo());
        // An empty card number falls back to the inst number: cardNo "" and instNo "123" shows
        // 123. getCardNo must not be null, since equals is called on it.
        String cardNo = member.getCardNo().equals("") ? member.getInstNo() : member.getCardNo();
        bpjsInput.setText(cardNo);
        phoneInput.setText(member.getHp());
        int placeholder;
        // "P" selects img_user_female and any other value img_user_male; getSex must not be null.
        if(member.getSex().equals("P")) {
            placeholder = R.drawable.img_user_female;
        } else {
            placeholder = R.drawable.img_user_male;
        }
        // The same drawable serves as placeholder and error image, so a missing or unreachable
        // path still shows it.
        Glide.with(this)
                .load(member.getImgPath())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(placeholder)
                .error(placeholder)
                .into(photoImage);

        saveButton.setOnClickListener((new AnggotaKeluargaFormClickListener(this, 1)));
        photoImage.setOnClickListener((new AnggotaKeluargaFormClickListener(this, 2)));
        uploadButton.setOnClickListener((new AnggotaKeluargaFormClickListener(this, 3)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = null;
        // A picked file needs both RESULT_OK and an intent; its path is read from the
        // extra.file_path string.
        if(resultCode == RESULT_OK && data != null) {
            String filePath = data.getStringExtra("extra.file_path");
            if(filePath != null) {
                file = new File(filePath);
            }

            // With no path the loading indicator is hidden here before returning, as the final
            // line would otherwise be skipped.
            if(file == null) {
                loadingHelper.hideLoading();
                return;
            }

            // One decoded bitmap is used twice, encoded to a string for the upload field and
            // passed straight to Glide, so the preview matches what the upload field holds.
            Bitmap bmp = BitmapFactory.decodeFile(file.getPath());
            String strImage = ImageHelper.convertToString(bmp);
            member.setImgPathUpload(strImage);
            Glide.with(getApplicationContext())
                    .load(bmp)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(photoImage);
        } else if(resultCode == 64) {
            // For result code 64 the extra.error text is shown, falling back to Unknown Error!
            // when the intent or the extra is missing.
            String message = data != null ? data.getStringExtra("extra.error") : null;
            Toast.makeText(this, message != null ? message : "Unknown Error!", Toast.LENGTH_SHORT).show();
        }

        // Reached on all paths but the early return, which hides it itself; results with any other
        // code only hide the indicator.
        loadingHelper.hideLoading();
    }

    @Override
    public final void onBackPressed() {
        // finish runs after the inherited back handling, so the form closes whatever BaseActivity
        // does there.
        super.onBackPressed();
        finish();
    }
}
