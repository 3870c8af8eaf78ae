/*
 * Reacts to bottom sheet state changes on one of two screens by switching the screen's background
 * and main controls. kind picks which activity host is cast to. 0 casts to AnggotaKeluargaActivity
 * and toggles its fab, and anything else casts to AntrianAntrianActivity and toggles its
 * registerButton. In both cases the swipe refresh layout follows the same visibility. Slide
 * progress is ignored, so the screen changes only on state callbacks, not gradually while
 * dragging.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AnggotaKeluargaActivity;
import com.nortevan.mobile.activity.AntrianAntrianActivity;

public final class ViewStateListener extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
{
    // 0: family member screen, anything else: queue screen
    public final int kind;
    /**
     * Held as the base type. host must really be the activity that matches kind, or the casts
     * below throw ClassCastException.
     */
    public final androidx.appcompat.app.AppCompatActivity host;

    public ViewStateListener(androidx.appcompat.app.AppCompatActivity host, int kind)
    {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset){}

    @Override
    public final void onStateChanged(View bottomSheet, int newState)
    {
        int kind = this.kind;
        androidx.appcompat.app.AppCompatActivity host = this.host;
        // The hidden state sets a white background and shows the controls. Every other state grays
        // the background and hides them, so any new state value falls into the hidden branch.
        switch(kind)
        {
            case 0:
                switch(newState)
                {
                    // Example: the user swipes the sheet away and the state becomes STATE_HIDDEN,
                    // which restores the white background. Dragging or expanding the sheet reports
                    // another state and grays the screen.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        ((AnggotaKeluargaActivity)host).coordinatorLayout.setBackgroundColor(((AnggotaKeluargaActivity)host).getResources().getColor(R.color.white)); 
                        ((AnggotaKeluargaActivity)host).fab.setVisibility(View.VISIBLE); 
                        ((AnggotaKeluargaActivity)host).swipeRefreshLayout.setVisibility(View.VISIBLE); 
                        break;
                    default:
                        ((AnggotaKeluargaActivity)host).coordinatorLayout.setBackgroundColor(((AnggotaKeluargaActivity)host).getResources().getColor(R.color.gray)); 
                        ((AnggotaKeluargaActivity)host).fab.setVisibility(View.GONE); 
                        ((AnggotaKeluargaActivity)host).swipeRefreshLayout.setVisibility(View.GONE); 
                        break;
                }
            break;
            default:
                switch(newState)
                {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        ((AntrianAntrianActivity)host).coordinatorLayout.setBackgroundColor(((AntrianAntrianActivity)host).getResources().getColor(R.color.white)); 
                        ((AntrianAntrianActivity)host).registerButton.setVisibility(View.VISIBLE); 
                        ((AntrianAntrianActivity)host).swipeRefreshLayout.setVisibility(View.VISIBLE); 
                        break;
                    default:
                        ((AntrianAntrianActivity)host).coordinatorLayout.setBackgroundColor(((AntrianAntrianActivity)host).getResources().getColor(R.color.gray)); 
                        ((AntrianAntrianActivity)host).registerButton.setVisibility(View.GONE); 
                        ((AntrianAntrianActivity)host).swipeRefreshLayout.setVisibility(View.GONE); 
                        break;
                }
            break;
        }
    }
}
