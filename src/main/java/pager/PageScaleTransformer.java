/*
 * One class serves as both page transformer and page-change callback. Both methods work for any
 * kind, and onPageSelected shares the activity's handler and slideRunnable.
 */
package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.nortevan.mobile.activity.MainActivity;

/**
 * The home slider's page helpers. Kind 0 is a page transformer: the centred page is full height and
 * its neighbours shrink to 85%. Kind 1 is a page-change callback: each page the user or the timer
 * selects restarts the 2-second slide timer, so the next advance comes 2 s after the last change.
 */
public final class PageScaleTransformer extends ViewPager2.OnPageChangeCallback implements ViewPager2.PageTransformer {
    public final MainActivity activity;
    public final int kind;

    public PageScaleTransformer(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        float nearness = 1 - Math.abs(position);
        // Scale runs linearly with distance: position 0 gives 1.0, 0.5 gives 0.925, 1 gives 0.85,
        // and a page two slots away (2) would get 0.7.
        page.setScaleY(0.85f + nearness * 0.15f);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Removing the pending post first keeps at most one slide queued, so a manual swipe does
        // not add a second advance.
        activity.handler.removeCallbacks(activity.slideRunnable);
        activity.handler.postDelayed(activity.slideRunnable, 2000L);
    }
}
