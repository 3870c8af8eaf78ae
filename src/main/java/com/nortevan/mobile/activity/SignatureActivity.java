/*
 * Signature pad screen with clear and save buttons, handled by SignatureClickListener codes 0 and
 * 1. If write access to external storage is not yet granted, it is requested with request code 1.
 * The layout is set up whatever the answer. A refusal only shows a toast, so the save path has to
 * cope without the permission.
 */
package com.nortevan.mobile.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.kyanogen.signatureview.SignatureView;
import com.nortevan.mobile.R;

import androidx.core.content.ContextCompat;

import base.BaseActivity;

import app.listeners.SignatureClickListener;

public class SignatureActivity extends BaseActivity {
    public SignatureView signatureView;
    public Button clearButton, saveButton;

    public static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int hasWriteExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The request is asynchronous. Setup continues at once, and the answer arrives later in
        // onRequestPermissionsResult.
        if (hasWriteExternalStorage != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }

        setContentView(R.layout.activity_signature);

        signatureView = (SignatureView) findViewById(R.id.signature_view);
        clearButton = (Button) findViewById(R.id.clear_button);
        saveButton = (Button) findViewById(R.id.save_button);

        clearButton.setOnClickListener(new SignatureClickListener(this, 0));
        saveButton.setOnClickListener(new SignatureClickListener(this, 1));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // grantResults can be empty when the request is cancelled. Only the first entry is
            // checked, which matches the single permission in PERMISSIONS.
            if (grantResults.length <= 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Cannot write images to external storage", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
