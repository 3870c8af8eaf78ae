package snackbar;

import android.view.View;

import com.androidadvance.topsnackbar.TSnackbar$SnackbarLayout;

import support.ListenerBase;

import viewanim.ViewAnimations;
import viewanim.ViewAnimator;

/* Fades out the message and action views, and removes the snackbar when done.
 */
public final class SnackbarFadeOutTask extends ListenerBase {
    public final Snackbar snackbar;

    public SnackbarFadeOutTask(Snackbar snackbar, int unused) {
        this.snackbar = snackbar;
    }

    @Override
    public final void run() {
        this.snackbar.dismiss();
    }

    /**
     * Both views fade from opaque to clear over 180 ms with no delay; the action view fades only
     * when it is visible.
     */
    @Override
    public final void animateOut() {
        TSnackbar$SnackbarLayout v = this.snackbar.view;

        // Alpha is reset to 1 first so the fade always starts from fully opaque.
        v.s.setAlpha(1f);

        ViewAnimator animator = ViewAnimations.animate(v.s);
        animator.alpha(0f);
        long duration = 180;
        animator.setDuration(duration);
        long delay = 0;
        animator.setStartDelay(delay);
        animator.start();

        if (v.t.getVisibility() == View.VISIBLE) {
            v.t.setAlpha(1f);

            ViewAnimator actionAnimator = ViewAnimations.animate(v.t);
            actionAnimator.alpha(0f);
            actionAnimator.setDuration(duration);
            actionAnimator.setStartDelay(delay);
            actionAnimator.start();
        }
    }
}
