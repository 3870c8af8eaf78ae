/*
 * Feeds SwipeDismissBehavior events for one snackbar into the shared SnackbarManager, matched
 * through its callback. A swipe-away dismisses its record whether it is current or still queued;
 * drag states pause or reschedule the timeout.
 */
package snackbar;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.snackbar.SnackbarManager;
import app.snackbar.SnackbarRecord;

/* Cancels the snackbar when its view is dismissed, and pauses or resumes
 * its timeout while the view is dragged or settles.
 */
public final class SnackbarStateListener implements SwipeDismissBehavior.OnDismissListener {

    public final Snackbar snackbar;

    public SnackbarStateListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onDismiss(View view) {

        SnackbarManager manager = SnackbarManager.getInstance();
        SnackbarCallback record = snackbar.callback;
        synchronized (manager.lock) {
            SnackbarRecord current;
            if (manager.isCurrent(record)) {
                current = manager.currentRecord;
                // dispatchDismiss is called on whichever record holds this callback; other
                // snackbars' records are untouched.
                manager.dispatchDismiss(current, 0);
            } else {
                SnackbarRecord next = manager.nextRecord;
                if (next != null) {
                    if (record != null && next.contentRef.get() == record) {
                        current = manager.nextRecord;
                        manager.dispatchDismiss(current, 0);
                    }
                }
            }
        }
    }

    @Override
    public final void onDragStateChanged(int event) {

        // Values follow SwipeDismissBehavior: 0 is idle, 1 dragging, 2 settling; dragging and
        // settling pause the timeout, idle resumes it.
        if (event != 0) {
            if (event == 1 || event == 2) {
                SnackbarManager.getInstance().pauseTimeout(snackbar.callback);
            }
        } else {
            SnackbarManager manager = SnackbarManager.getInstance();
            SnackbarCallback record = snackbar.callback;
            synchronized (manager.lock) {
                // Only the current record gets a new timeout, so a snackbar dismissed during the
                // drag is not revived.
                if (manager.isCurrent(record)) {
                    manager.scheduleTimeout(manager.currentRecord);
                }
            }
        }
    }
}
