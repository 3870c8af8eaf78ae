/*
 * Forwards a click on the view it is set on to the detail activity's onBackPressed, so the toolbar
 * arrow leaves the screen exactly as the system back key would.
 */
package app.listeners;

import android.view.View;

import com.nortevan.mobile.activity.AntrianDetailActivity;

/**
 * The toolbar back button of the queue detail screen (code 4): a click goes back as the system
 * back key does.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int code;
    public final AntrianDetailActivity activity;

    public BackClickListener(int code, AntrianDetailActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
