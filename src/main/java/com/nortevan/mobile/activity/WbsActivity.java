/*
 * A reporting form with a fixed four-entry category spinner, a description field, one optional
 * image attachment and a submit button. WbsClickHandler codes 0 to 4 handle back, the two upload
 * controls, image removal and submit. The spinner uses listener code 6 and the description uses
 * watcher code 19. A picked image returns in onActivityResult. It is kept in imageString in
 * memory, not in the session, and previewed in place of the upload button. Camera and storage
 * permissions are requested on create, with PermissionListener code 3.
 */
package com.nortevan.mobile.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.MultiActionHandler;
import app.listeners.PermissionListener;
import app.listeners.WbsClickHandler;

import app.net.ApiClient;
import app.net.ApiService;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.ImageHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.SpinnerView;
import com.nortevan.mobile.model.SpinnerItem;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import app.search.SearchTextWatcher;
import events.SpinnerItemSelectedListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class WbsActivity extends BaseActivity {
    public SessionManager sessionManager;
    public LoadingHelper loadingHelper;
    public Spinner categorySpinner;

    public ApiService apiService;

    public ImageView backButton, searchButton, previewImage, removeImageButton;
    public TextView titleText;
    public ConstraintLayout filePreviewLayout;
    public TextInputLayout descriptionInputLayout;
    public TextInputEditText descriptionInput;
    public CardView uploadCard, uploadButtonCard;
    public Button submitButton;

    /**
     * Empty until an image is picked. It then holds the ImageHelper string form of the decoded
     * bitmap.
     */
    public String imageString = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wbs);

        backButton = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchButton = findViewById(R.id.t2_search);

        categorySpinner = findViewById(R.id.kategori);
        descriptionInputLayout = findViewById(R.id.deskripsi_pengaduan_til);
        descriptionInput = findViewById(R.id.deskripsi_pengaduan);

        filePreviewLayout = findViewById(R.id.file1);
        previewImage = findViewById(R.id.img1);
        removeImageButton = findViewById(R.id.img_close1);
        uploadCard = findViewById(R.id.file_upload);
        uploadButtonCard = findViewById(R.id.upload);

        submitButton = findViewById(R.id.btn_kirim);

        // This form has no search, so the toolbar's search icon is hidden.
        searchButton.setVisibility(View.GONE);
        titleText.setText("Sistem Pengaduan Masyarakat (SIDUMAS)");

        backButton.setOnClickListener(new WbsClickHandler(this, 0));

        apiService = ApiClient.getInstance().getService();
        sessionManager = new SessionManager(this);
        loadingHelper = new LoadingHelper(this);

        ArrayList<SpinnerItem> category = new ArrayList<>();
        // Position 0 is a prompt with an empty id. The three real categories use the same text for
        // both id and label.
        category.add(new SpinnerItem("", "-- Pilih Jenis Pelaporan --"));
        category.add(new SpinnerItem("PEGAWAI", "PEGAWAI"));
        category.add(new SpinnerItem("NON PEGAWAI", "NON PEGAWAI"));
        category.add(new SpinnerItem("FASILITAS", "FASILITAS"));

        ArrayAdapter spinnerAdapter = SpinnerView.setSpinner(getApplicationContext(), R.layout.spinner_item, category);

        categorySpinner.setAdapter(spinnerAdapter);
        categorySpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(6, this));

        descriptionInput.addTextChangedListener(new SearchTextWatcher(this, 19));

        // The preview stays hidden until onActivityResult receives an image. At that point it
        // becomes visible and the upload button card is hidden.
        filePreviewLayout.setVisibility(View.GONE);
        uploadCard.setOnClickListener(new WbsClickHandler(this, 1));
        uploadButtonCard.setOnClickListener(new WbsClickHandler(this, 2));
        removeImageButton.setOnClickListener(new WbsClickHandler(this, 3));
        submitButton.setOnClickListener(new WbsClickHandler(this, 4));

        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .withListener(new PermissionListener(this, 3))
                .withErrorListener(new MultiActionHandler(7, this))
                .onSameThread()
                .check();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null) {
            String filePath = data.getStringExtra("extra.file_path");
            File file = null;
            if (filePath != null) {
                file = new File(filePath);
            }

            if (file == null) {
                loadingHelper.hideLoading();

                return;
            }

            // BitmapFactory.decodeFile returns null if the file cannot be decoded as an image.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());

            imageString = ImageHelper.convertToString(bitmap);

            Glide.with(getApplicationContext())
                    .load(bitmap)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).fitCenter()
                    .into(previewImage);

            filePreviewLayout.setVisibility(View.VISIBLE);
            uploadButtonCard.setVisibility(View.GONE);
        } else if (resultCode == 64) {
            String error = data != null ? data.getStringExtra("extra.error") : null;
            Toast.makeText(this, error != null ? error : "Unknown Error!", Toast.LENGTH_SHORT).show();
        }

        // Reached on success, on error and on cancel, so the loading indicator never stays up
        // after a result.
        loadingHelper.hideLoading();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
