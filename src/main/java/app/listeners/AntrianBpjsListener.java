/*
 * Keeps the BPJS queue registration form in step with a bottom sheet. Each time the sheet settles
 * in a new state, the form is enabled or disabled through the static
 * AntrianDaftarBpjsActivity.setFormEnabled, and the activity's scrollView background is set to
 * white or gray to match. The activity and a kind number are fixed at construction. scrollView is
 * read from the activity on every state change, so it must be set before the first change arrives.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianDaftarBpjsActivity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

/**
 * Registered as a callback on a BottomSheetBehavior. Only state changes do any work; slide
 * progress is ignored.
 */
public final class AntrianBpjsListener extends BottomSheetCallback {

    public final AntrianDaftarBpjsActivity activity;
    /**
     * Picks a branch in onStateChanged. Kind 0, kind 1 and every other value run the same code, so
     * kind does not change the result.
     */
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
        // Example: when the sheet settles at STATE_EXPANDED, the else branch disables the form and
        // grays the background. When it later reaches STATE_HIDDEN, the form is enabled again on
        // white.
        switch (this.kind) {
            case 0: {
                int hiddenState = BottomSheetBehavior.STATE_HIDDEN;
                // Only the hidden state enables the form on a white background. Every other state
                // disables the form and grays it, so the form can be used in that one state only.
                if (state == hiddenState) {
                    AntrianDaftarBpjsActivity antrianDaftarBpjsActivity = this.activity;
                    // setFormEnabled is a static method that takes the activity as an argument
                    // rather than being called on the instance.
                    AntrianDaftarBpjsActivity.setFormEnabled(antrianDaftarBpjsActivity, true);
                    int color = antrianDaftarBpjsActivity.getResources().getColor(R.color.white);
                    antrianDaftarBpjsActivity.scrollView.setBackgroundColor(color);
                } else {
                    AntrianDaftarBpjsActivity antrianDaftarBpjsActivity = this.activity;
                    AntrianDaftarBpjsActivity.setFormEnabled(antrianDaftarBpjsActivity, false);
                    int color = antrianDaftarBpjsActivity.getResources().getColor(R.color.gray);
                    antrianDaftarBpjsActivity.scrollView.setBackgroundColor(color);
                }
                return;
            }
            // Behaves exactly as kind 0.
            case 1: {
                int hiddenState = BottomSheetBehavior.STATE_HIDDEN;
                if (state == hiddenState) {
                    AntrianDaftarBpjsActivity antrianDaftarBpjsActivity = this.activity;
                    AntrianDaftarBpjsActivity.setFormEnabled(antrianDaftarBpjsActivity, true);
                    int color = antrianDaftarBpjsActivity.getResources().getColor(R.color.white);
                    antrianDaftarBpjsActivity.scrollView.setBackgroundColor(color);
                } else {
                    AntrianDaftarBpjsActivity antrianDaftarBpjsActivity = this.activity;
                    AntrianDaftarBpjsActivity.setFormEnabled(antrianDaftarBpjsActivity, false);
                    int color = antrianDaftarBpjsActivity.getResources().getColor(R.color.gray);
                    antrianDaftarBpjsActivity.scrollView.setBackgroundColor(color);
                }
                return;
            }
            default: {
                int hiddenState = BottomSheetBehavior.STATE_HIDDEN;
                if (state == hiddenState) {
                    AntrianDaftarBpjsActivity antrianDaftarBpjsActivity = this.activity;
                    AntrianDaftarBpjsActivity.setFormEnabled(antrianDaftarBpjsActivity, true);
                    int color = antrianDaftarBpjsActivity.getResources().getColor(R.color.white);
                    antrianDaftarBpjsActivity.scrollView.setBackgroundColor(color);
                } else {
                    AntrianDaftarBpjsActivity antrianDaftarBpjsActivity = this.activity;
                    AntrianDaftarBpjsActivity.setFormEnabled(antrianDaftarBpjsActivity, false);
                    int color = antrianDaftarBpjsActivity.getResources().getColor(R.color.gray);
                    antrianDaftarBpjsActivity.scrollView.setBackgroundColor(color);
                }
            }
        }
    }
}
