/*
 * Hooks into the end of a ViewPropertyAnimatorCompat animation. Only kind 3 acts, casting target
 * to Snackbar; every other kind ends without effect.
 */
package compat;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import app.snackbar.SnackbarManager;
import snackbar.Snackbar;

/**
 * End of a view animation (kind 3: the top snackbar has slid in): from now on its timeout runs,
 * if it is still the current one.
 */
public final class EndActionListener extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public EndActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(View view) {
        if (kind == 3) {
            Snackbar snackbar = (Snackbar) target;
            SnackbarManager manager = SnackbarManager.getInstance();
            // The check and the scheduling both run under the manager's lock, so no other code
            // holding that lock can replace the current record between them.
            synchronized (manager.lock) {
                if (manager.isCurrent(snackbar.callback)) {
                    manager.scheduleTimeout(manager.currentRecord);
                }
            }
        }
    }
}
