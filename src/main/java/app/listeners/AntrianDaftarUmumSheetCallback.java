/*
 * Keeps the registration form in step with its bottom sheets. Whenever a sheet reports a new
 * state, the form is disabled and its scroll view greyed, unless the sheet is now hidden. In that
 * case the form is enabled again on a white background. The type passed in picks a case, but all
 * three cases do the same work, so each sheet's instance behaves alike whatever type it got.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianDaftarUmumActivity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

public final class AntrianDaftarUmumSheetCallback extends BottomSheetCallback
{
    /**
     * Picks the switch case; cases 0, 1 and the default run the same code.
     */
    public final int type;
    public final AntrianDaftarUmumActivity activity;

    public AntrianDaftarUmumSheetCallback(final AntrianDaftarUmumActivity activity, final int type) {
        this.activity = activity;
        this.type = type;
    }

    /**
     * Slide progress is ignored; only a reported state changes the form.
     */
    @Override
    public final void onSlide(final View bottomSheet, final float slideOffset) {
    }

    @Override
    public final void onStateChanged(final View bottomSheet, final int newState) {
        switch (this.type) {
            default: {
                // Only the hidden state re-enables the form with a white background.
                // Every other state disables the form and greys it, so the user cannot edit it
                // while a sheet is showing.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    AntrianDaftarUmumActivity.setFormEnabled(this.activity, true);
                    this.activity.scrollView.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
                }
                else {
                    AntrianDaftarUmumActivity.setFormEnabled(this.activity, false);
                    this.activity.scrollView.setBackgroundColor(this.activity.getResources().getColor(R.color.gray));
                }
                return;
            }
            // Same test as the default case: collapsed, expanded, dragging and settling all fall
            // into the disabling branch, because only STATE_HIDDEN is checked.
            case 1: {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    AntrianDaftarUmumActivity.setFormEnabled(this.activity, true);
                    this.activity.scrollView.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
                }
                else {
                    AntrianDaftarUmumActivity.setFormEnabled(this.activity, false);
                    this.activity.scrollView.setBackgroundColor(this.activity.getResources().getColor(R.color.gray));
                }
                return;
            }
            case 0: {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    AntrianDaftarUmumActivity.setFormEnabled(this.activity, true);
                    this.activity.scrollView.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
                }
                else {
                    AntrianDaftarUmumActivity.setFormEnabled(this.activity, false);
                    this.activity.scrollView.setBackgroundColor(this.activity.getResources().getColor(R.color.gray));
                }
                return;
            }
        }
    }
}
