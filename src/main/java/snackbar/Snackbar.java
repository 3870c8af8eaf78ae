/*
 * Builds a snackbar view inside a chosen parent group and hands its show and dismiss state to the
 * shared SnackbarManager. make() picks the parent and sets the text; show() registers the callback
 * as the manager's current or next record; dismiss() clears it from the current slot and detaches
 * the view. The callback is the identity the manager compares in isCurrent and contentRef.
 * animateIn() slides the view down from above its resting place over 250 ms.
 */
package snackbar;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.snackbar.SnackbarManager;
import app.snackbar.SnackbarRecord;
import com.nortevan.mobile.R;

import compat.EndActionListener;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/* A snackbar that slides in from the top of its parent.
 */
public final class Snackbar {

    public static final Handler handler = new Handler(Looper.getMainLooper(), new SnackbarHelper(0));
    public final SnackbarCallback callback = new SnackbarCallback(this);
    public final ViewGroup parent;
    public final SnackbarLayout view;
    public int duration;

    public Snackbar(ViewGroup parent) {
        this.parent = parent;
        // attachToRoot is false: the layout gets the parent's layout params but is not added to it
        // here.
        this.view = (SnackbarLayout) LayoutInflater.from(parent.getContext())
            .inflate(R.layout.tsnackbar_layout, parent, false);
    }

    /* Walks up from the given view to find a parent that can host the snackbar.
     * A coordinator layout or the content frame wins; below a toolbar the next
     * sibling view group is used; otherwise the closest frame layout is kept.
     */
    public static Snackbar make(View view, String text) {
        ViewGroup targetParent = null;

        search:
        while (true) {
            if (view instanceof CoordinatorLayout) {
                targetParent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    targetParent = (ViewGroup) view;
                    break;
                }
                // A plain frame layout is kept as a fallback, yet the walk goes on so an outer
                // coordinator layout or the content frame can replace it.
                targetParent = (ViewGroup) view;
            } else if ((view instanceof Toolbar
                    || Build.VERSION.SDK_INT >= 21 && view instanceof android.widget.Toolbar)
                    && view.getParent() instanceof ViewGroup) {
                ViewGroup toolbarParent = (ViewGroup) view.getParent();
                // For a toolbar with siblings, the first ViewGroup after it becomes the parent and
                // the search ends; e.g. children [toolbar, TextView, FrameLayout] give i = 1, then
                // i = 2, selecting the FrameLayout.
                if (toolbarParent.getChildCount() > 1) {
                    int childCount = toolbarParent.getChildCount();
                    siblings:
                    for (int i = 0; i < childCount; i++) {
                        if (toolbarParent.getChildAt(i) == view) {
                            if (i < childCount - 1) {
                                View childAt;
                                do {
                                    if (i >= childCount) {
                                        break siblings;
                                    }
                                    i++;
                                    childAt = toolbarParent.getChildAt(i);
                                } while (!(childAt instanceof ViewGroup));
                                targetParent = (ViewGroup) childAt;
                                break search;
                            }
                            // A toolbar that is the last child offers no sibling, so the walk
                            // continues upward.
                            break;
                        }
                    }
                }
            }
            // Climbs to the parent view; a parent that is not a View, such as the view root, ends
            // the walk with whatever fallback was kept.
            if (view != null) {
                ViewParent parent = view.getParent();
                view = (parent instanceof View) ? (View) parent : null;
            }
            if (view == null) break;
        }

        Snackbar snackbar = new Snackbar(targetParent);
        snackbar.view.getMessageView().setText(text);
        snackbar.duration = 0;
        return snackbar;
    }

    public void animateIn() {
        View view = this.view;

        // Starts one full height above its resting place, e.g. -120 px for a 120 px view, so
        // animating translationY to 0 slides it down into view.
        view.setTranslationY(-view.getHeight());

        ViewPropertyAnimatorCompat animator = ViewCompat.animate(view);
        animator.translationY(0f);
        FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();

        // The interpolator is set on the view's own animator.
        view.animate().setInterpolator(interpolator);
        long duration = 250;
        animator.setDuration(duration);
        EndActionListener listener = new EndActionListener(3, this);
        animator.setListener(listener);
        animator.start();
    }

    public void dismiss() {
        SnackbarManager manager = SnackbarManager.getInstance();
        SnackbarCallback record = this.callback;
        synchronized (manager.lock) {
            // Only a current record is cleared and the queued one promoted; a snackbar still
            // waiting as nextRecord stays queued.
            if (manager.isCurrent(record)) {
                manager.currentRecord = null;

                SnackbarRecord next = manager.nextRecord;
                if (next != null) {
                    manager.showNext();
                }
            }
        }
        // The view is detached whether or not the manager held this snackbar.
        ViewParent parent = this.view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this.view);
        }
    }

    public void setActionTextColorWhite() {
        this.view.getActionView().setTextColor(Color.WHITE);
    }

    public void show() {
        SnackbarManager manager = SnackbarManager.getInstance();
        int duration = this.duration;
        SnackbarCallback record = this.callback;
        synchronized (manager.lock) {
            SnackbarRecord current;
            // Re-showing the current snackbar only replaces its duration: pending messages keyed
            // to its record are removed and the timeout is scheduled afresh.
            if (manager.isCurrent(record)) {
                current = manager.currentRecord;
                current.duration = duration;
                manager.handler.removeCallbacksAndMessages(current);
                current = manager.currentRecord;
                manager.scheduleTimeout(current);
            } else {
                SnackbarRecord next = manager.nextRecord;
                // A queued record for this callback is reused with the new duration, so repeated
                // show() calls keep a single queued record.
                if ( (next != null) && (record != null) && (next.contentRef.get() == record) ) {
                    manager.nextRecord.duration = duration;
                } else {
                    manager.nextRecord = new SnackbarRecord(duration, record);
                }
                current = manager.currentRecord;
                // With no current record, or when dispatchDismiss returns false for it, the slot
                // is cleared and the queued record is shown; otherwise it stays waiting.
                if ( (current == null) || (!manager.dispatchDismiss(current, 4)) ) {
                    manager.currentRecord = null;
                    manager.showNext();
                }
            }
        }
    }
}
