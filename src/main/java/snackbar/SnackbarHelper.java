/*
 * Carries out show and hide on the main thread for messages that reach the snackbar's handler.
 * Showing attaches the view only once and adds a swipe-to-dismiss behavior when the parent is a
 * CoordinatorLayout. It then animates in, waiting for the first layout if none has happened yet.
 * Hiding slides a visible, attached and laid-out view up over 250 ms and hands the end to
 * SnackbarFadeOutTask; any other view is dismissed at once.
 */
package snackbar;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Runs Snackbar.handler's messages on the main thread (kind 0): message 0 shows the snackbar in
 * obj, message 1 hides it with the dismiss event in arg1. app.snackbar.SnackbarManager posts both.
 */
public final class SnackbarHelper implements Handler.Callback {
    public final int kind;

    public SnackbarHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning true marks the message handled; an unknown code returns false so the Handler's
        // own handleMessage still runs.
        switch (message.what) {
            case 0:
                showView((Snackbar) message.obj);
                return true;
            case 1:
                hideView((Snackbar) message.obj, message.arg1);
                return true;
            default:
                return false;
        }
    }

    /**
     * Adds the view to its parent (swipe to dismiss inside a CoordinatorLayout), then slides it in
     * once it has a height.
     */
    public static void showView(final Snackbar snackbar) {
        final View view = snackbar.view;
        // A view that already has a parent is not added again, so a repeated show only runs
        // animateIn again.
        if (view.getParent() == null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof CoordinatorLayout.LayoutParams) {
                SnackbarSwipeBehavior behavior = new SnackbarSwipeBehavior(snackbar);
                // Fading starts after a swipe of a tenth of the view's width and ends at six
                // tenths; only start-to-end swipes dismiss.
                behavior.setStartAlphaSwipeDistance(0.1f);
                behavior.setEndAlphaSwipeDistance(0.6f);
                behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
                behavior.setListener(new SnackbarStateListener(snackbar));
                ((CoordinatorLayout.LayoutParams) lp).setBehavior(behavior);
            }
            snackbar.parent.addView(view);
        }
        // Until the view is laid out its height is unknown, so the slide-in waits for the first
        // layout pass.
        if (ViewCompat.isLaidOut(view)) {
            snackbar.animateIn();
        } else {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                        int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removed before animating so later layout changes do not start the slide-in
                    // again.
                    v.removeOnLayoutChangeListener(this);
                    snackbar.animateIn();
                }
            });
        }
    }

    /**
     * Slides a shown view back up and then removes it; a view that is not shown is removed at once.
     */
    public static void hideView(Snackbar snackbar, int event) {
        View view = snackbar.view;
        // All three must hold for a slide-out to be seen; if any fails there is nothing to animate
        // and the snackbar is dismissed directly.
        if (view.getVisibility() == View.VISIBLE && view.getParent() != null && ViewCompat.isLaidOut(view)) {
            // Moves the view up by its full height, so it leaves through the top edge of its own
            // position.
            ViewCompat.animate(view).translationY(-view.getHeight())
                    .setInterpolator(new FastOutSlowInInterpolator()).setDuration(250)
                    .setListener(new SnackbarFadeOutTask(snackbar, event)).start();
        } else {
            snackbar.dismiss();
        }
    }
}
