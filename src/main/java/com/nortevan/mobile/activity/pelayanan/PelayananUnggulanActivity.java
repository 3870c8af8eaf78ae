/*
 * Shows a menu of four tiles. onCreate inflates activity_pelayanan_unggulan, finds the four
 * FrameLayouts by id and gives each tile its own UnggulanClickListener, which holds this activity
 * and a fixed index.
 */
package com.nortevan.mobile.activity.pelayanan;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.nortevan.mobile.R;

import base.BaseActivity;

import app.unggulan.UnggulanClickListener;

public class PelayananUnggulanActivity extends BaseActivity {

    public FrameLayout flOncology, flDiabetic, flRadiology, flCardiac;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pelayanan_unggulan);
        flOncology = (FrameLayout) findViewById(R.id.flonkologi);
        flDiabetic = (FrameLayout) findViewById(R.id.fldiabetic);
        flRadiology = (FrameLayout) findViewById(R.id.flradiologi);
        flCardiac = (FrameLayout) findViewById(R.id.flcardiac);
        // Indices 0 to 3 are the only thing that tells the four listener instances apart, so each
        // index must stay paired with its tile.
        flOncology.setOnClickListener(new UnggulanClickListener(this, 0));
        flDiabetic.setOnClickListener(new UnggulanClickListener(this, 1));
        flRadiology.setOnClickListener(new UnggulanClickListener(this, 2));
        flCardiac.setOnClickListener(new UnggulanClickListener(this, 3));
    }
}
