package app.listeners;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianDaftarBpjsActivity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

/**
 * All three kinds behave the same, so kind only tells the instances apart. Every kind uses an
 * AntrianDaftarBpjsActivity.
 */
public final class AntrianBpjsListener extends BottomSheetCallback {

    public final AntrianDaftarBpjsActivity activity;
    public final int kind;

    public AntrianBpjsListener(AntrianDaftarBpjsActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int state) {
        switch (this.kind) {
            case 0: {
                int lThreshold = 5;
                // Only state 5 enables the form and gives it a white background. Every other state
                // disables the form and grays it, so the form can be used in that one state only.
                if (state == lThreshold) {
                    AntrianDaftarBpjsActivity lAntrianDaftarBpjsActivity = this.activity;
                    AntrianDaftarBpjsActivity.setFormEnabled(lAntrianDaftarBpjsActivity, true);
                    int lColor = lAntrianDaftarBpjsActivity.getResources().getColor(R.color.white);
                    lAntrianDaftarBpjsActivity.scrollView.setBackgroundColor(lColor);
                } else {
                    AntrianDaftarBpjsActivity lAntrianDaftarBpjsActivity = this.activity;
                    AntrianDaftarBpjsActivity.setFormEnabled(lAntrianDaftarBpjsActivity, false);
                    int lColor = lAntrianDaftarBpjsActivity.getResources().getColor(R.color.gray);
                    lAntrianDaftarBpjsActivity.scrollView.setBackgroundColor(lColor);
                }
                return;
            }
            case 1: {
                int lThreshold = 5;
                if (state == lThreshold) {
                    AntrianDaftarBpjsActivity lAntrianDaftarBpjsActivity = this.activity;
                    AntrianDaftarBpjsActivity.setFormEnabled(lAntrianDaftarBpjsActivity, true);
                    int lColor = lAntrianDaftarBpjsActivity.getResources().getColor(R.color.white);
                    lAntrianDaftarBpjsActivity.scrollView.setBackgroundColor(lColor);
                } else {
                    AntrianDaftarBpjsActivity lAntrianDaftarBpjsActivity = this.activity;
                    AntrianDaftarBpjsActivity.setFormEnabled(lAntrianDaftarBpjsActivity, false);
                    int lColor = lAntrianDaftarBpjsActivity.getResources().getColor(R.color.gray);
                    lAntrianDaftarBpjsActivity.scrollView.setBackgroundColor(lColor);
                }
                return;
            }
            default: {
                int lThreshold = 5;
                if (state == lThreshold) {
                    AntrianDaftarBpjsActivity lAntrianDaftarBpjsActivity = this.activity;
                    AntrianDaftarBpjsActivity.setFormEnabled(lAntrianDaftarBpjsActivity, true);
                    int lColor = lAntrianDaftarBpjsActivity.getResources().getColor(R.color.white);
                    lAntrianDaftarBpjsActivity.scrollView.setBackgroundColor(lColor);
                } else {
                    AntrianDaftarBpjsActivity lAntrianDaftarBpjsActivity = this.activity;
                    AntrianDaftarBpjsActivity.setFormEnabled(lAntrianDaftarBpjsActivity, false);
                    int lColor = lAntrianDaftarBpjsActivity.getResources().getColor(R.color.gray);
                    lAntrianDaftarBpjsActivity.scrollView.setBackgroundColor(lColor);
                }
            }
        }
    }
}
