/*
 * Holds one ProgressDialog per instance. Callers show and hide it, and calling either one again
 * while it is already in that state does nothing.
 */
package com.nortevan.mobile.helper;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "please wait" dialog shown while a request runs.
 */
public class LoadingHelper {
    private final ProgressDialog dialog;

    public LoadingHelper(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Mohon tunggu...");
        // Back presses and taps outside cannot close it; only hideLoading can.
        dialog.setCancelable(false);
    }

    public void showLoading() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hideLoading() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
