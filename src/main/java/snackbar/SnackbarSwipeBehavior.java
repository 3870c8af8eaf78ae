package snackbar;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.snackbar.SnackbarManager;
import com.google.android.material.behavior.SwipeDismissBehavior;

/* Swipe-to-dismiss behavior for the snackbar's view.
 * Pauses the snackbar's timeout while it is touched and restores it on release.
 */
public final class SnackbarSwipeBehavior extends SwipeDismissBehavior {

    public final Snackbar snackbar;

    public SnackbarSwipeBehavior(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout layout, View view, MotionEvent event) {
        SnackbarLayout snackbarLayout = (SnackbarLayout) view;
        // Touches outside the snackbar's bounds leave the timeout alone but still reach the swipe
        // handling below.
        if (layout.isPointInChildBounds(snackbarLayout, (int) event.getX(), (int) event.getY())) {
            int actionMasked = event.getActionMasked();

            // Down cancels the timeout. Up and cancel reschedule it only if this
            // snackbar is still current, so a dismissed one is not brought back. Other actions
            // change nothing.
            if (actionMasked != MotionEvent.ACTION_DOWN) {
                if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                    SnackbarManager manager = SnackbarManager.getInstance();
                    SnackbarCallback record = snackbar.callback;
                    synchronized (manager.lock) {
                        if (manager.isCurrent(record)) {
                            manager.scheduleTimeout(manager.currentRecord);
                        }
                    }
                }
            } else {
                SnackbarManager.getInstance().pauseTimeout(snackbar.callback);
            }
        }
        return super.onInterceptTouchEvent(layout, snackbarLayout, event);
    }

    @Override
    public final boolean canSwipeDismissView(View view) {
        // Only the snackbar layout can be swiped away.
        return view instanceof SnackbarLayout;
    }

}
