/*
 * Shows a titled screen holding only a back button. The shared toolbar's search icon is hidden
 * and, unlike the other views, kept only as a local.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevan.mobile.R;

import base.BaseActivity;

public class PinActivity extends BaseActivity {
    // Toolbar
    public ImageView backIcon;
    public TextView titleText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin);

        // Toolbar
        backIcon = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        ImageView searchIcon = findViewById(R.id.t2_search);

        // Aksi Toolbar
        searchIcon.setVisibility(View.GONE);
        titleText.setText("PIN");
        // Back runs the inherited back behavior.
        backIcon.setOnClickListener(v -> onBackPressed());
    }
}
