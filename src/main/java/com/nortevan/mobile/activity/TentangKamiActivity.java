/*
 * Shows the static activity_tentang_kami layout, with no state, listeners or network calls.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;

import com.nortevan.mobile.R;

import base.BaseActivity;

public class TentangKamiActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tentang_kami);
    }
}
