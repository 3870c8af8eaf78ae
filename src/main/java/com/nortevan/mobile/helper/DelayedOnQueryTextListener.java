/*
 * Debounces SearchView typing. Each change restarts a one-second timer, so only the text from the
 * last change within that window goes on to subclasses through onDelayedQueryTextChange.
 */
package com.nortevan.mobile.helper;

import android.os.Handler;

import androidx.appcompat.widget.SearchView;

import app.base.QueryChangeRunnable;

public abstract class DelayedOnQueryTextListener implements SearchView.OnQueryTextListener {

    private Handler handler = new Handler();
    private Runnable runnable;

    public abstract void onDelayedQueryTextChange(String s);

    private void notifyDelayedChange(String s) {
        onDelayedQueryTextChange(s);
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Cancelling the pending runnable first is what drops the intermediate keystrokes.
        handler.removeCallbacks(runnable);
        runnable = new QueryChangeRunnable(this, 20, s);
        handler.postDelayed(runnable, 1000);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Static bridge that lets code outside this class reach the private notifyDelayedChange.
     */
    public static void invokeQueryChange(DelayedOnQueryTextListener delayedOnQueryTextListener, String s) {
        delayedOnQueryTextListener.notifyDelayedChange(s);
    }
}
