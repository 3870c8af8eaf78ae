/*
 * Acts as the listener of another view animation: when that animation starts, the message view
 * and, if visible, the action view fade from full opacity to transparent over 180 ms with no
 * delay; when it ends, the snackbar is dismissed.
 */
package snackbar;

import android.view.View;

import androidx.core.view.ViewCompat;

import androidx.core.view.ViewPropertyAnimatorCompat;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/* Fades out the message and action views, and removes the snackbar when done.
 */
public final class SnackbarFadeOutTask extends ViewPropertyAnimatorListenerAdapter {
    public final Snackbar snackbar;

    public SnackbarFadeOutTask(Snackbar snackbar, int unused) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onAnimationEnd(View view) {
        // dismiss() both releases the manager's current slot and detaches the view.
        this.snackbar.dismiss();
    }

    @Override
    public final void onAnimationStart(View view) {
        SnackbarLayout layout = this.snackbar.view;

        layout.getMessageView().setAlpha(1f);

        ViewPropertyAnimatorCompat animator = ViewCompat.animate(layout.getMessageView());
        animator.alpha(0f);
        long duration = 180;
        animator.setDuration(duration);
        long delay = 0;
        animator.setStartDelay(delay);
        animator.start();

        // A gone or invisible action view keeps its alpha.
        if (layout.getActionView().getVisibility() == View.VISIBLE) {
            layout.getActionView().setAlpha(1f);

            ViewPropertyAnimatorCompat actionAnimator = ViewCompat.animate(layout.getActionView());
            actionAnimator.alpha(0f);
            actionAnimator.setDuration(duration);
            actionAnimator.setStartDelay(delay);
            actionAnimator.start();
        }
    }
}
