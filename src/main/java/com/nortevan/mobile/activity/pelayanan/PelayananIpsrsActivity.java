/*
 * Shows a static screen: onCreate inflates activity_pelayanan_ipsrs as the content view and adds
 * no listeners or data loading.
 */
package com.nortevan.mobile.activity.pelayanan;

import android.os.Bundle;

import com.nortevan.mobile.R;

import base.BaseActivity;

public class PelayananIpsrsActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pelayanan_ipsrs);
    }
}
