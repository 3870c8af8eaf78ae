/*
 * Offers two buttons for choosing how verification is sent, each wired to the same external click
 * listener with its own code. The toolbar follows the pattern of the other screens, with search
 * hidden and back returning to the previous screen.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevan.mobile.R;

import base.BaseActivity;

import app.listeners.PinMetodeVerifikasiClickListener;

public class PinMetodeVerifikasiActivity extends BaseActivity {
    // Toolbar
    public ImageView backIcon, searchIcon;
    public TextView titleText;

    // Metode
    public Button waButton, emailButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_metode_verifikasi);

        // Toolbar
        backIcon = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchIcon = findViewById(R.id.t2_search);
        // Metode
        waButton = findViewById(R.id.btn_wa);
        emailButton = findViewById(R.id.btn_email);

        // Aksi Toolbar
        searchIcon.setVisibility(View.GONE);
        titleText.setText("Pilih Metode Verifikasi");
        backIcon.setOnClickListener(v -> onBackPressed());

        // Aksi Tombol WA
        waButton.setOnClickListener(new PinMetodeVerifikasiClickListener(this, 1));

        // Aksi Tombol Email
        emailButton.setOnClickListener(new PinMetodeVerifikasiClickListener(this, 2));
    }
}
