/*
 * Keeps a tabbed screen's pager in step with its tab bar for one of five screens, chosen by kind,
 * and casts target to that screen's activity on every call. The tab bar calls onTabUnselected for
 * the old tab and onTabSelected for the new one. For kind 1, these two callbacks together move the
 * selected icon and colour from one tab to the other. The other kinds only turn the pager.
 */
package app.tab;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianDetailActivity;
import com.nortevan.mobile.activity.AntrianMonitoringActivity;
import com.nortevan.mobile.activity.InformasiKamarActivity;
import com.nortevan.mobile.activity.JadwalDokterActivity;
import com.nortevan.mobile.activity.JadwalOperasiActivity;

/**
 * Tab listener of the tabbed screens, chosen by kind. Kind 1 (queue detail) marks the chosen
 * tab with its green icon and the primary colour, puts its title in the toolbar and returns the
 * left tab to its plain icon and black; kinds 2 to 5 show the chosen tab's page.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * Activity the callbacks drive; its class must match kind, or the cast throws
     * ClassCastException when a tab is chosen.
     */
    public final Object target;
    /**
     * Values 1 to 4 each name one screen; any other value takes the default branch.
     */
    public final int kind;

    public TabSelectedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (kind) {
            case 1: {
                AntrianDetailActivity activity = (AntrianDetailActivity) target;
                int position = tab.getPosition();
                // A tab built without a custom view keeps its look, yet its page and title still
                // change.
                if (tab.getCustomView() != null) {
                    ((ImageView) tab.getCustomView().findViewById(R.id.tabIcon)).setImageResource(activity.pagerAdapter.getIcon2(position));
                    ((TextView) tab.getCustomView().findViewById(R.id.tabText)).setTextColor(ContextCompat.getColor(activity, R.color.primary));
                }
                activity.titleText.setText(activity.pagerAdapter.getPageTitle(position));
                // The tab's index is used as the page index, so tabs and pages must be added in
                // the same order.
                activity.viewPager.setCurrentItem(position);
                break;
            }
            case 2:
                ((AntrianMonitoringActivity) target).viewPager.setCurrentItem(tab.getPosition());
                break;
            case 3:
                ((InformasiKamarActivity) target).viewPager.setCurrentItem(tab.getPosition());
                break;
            case 4:
                ((JadwalDokterActivity) target).viewPager.setCurrentItem(tab.getPosition());
                break;
            // Kind 5 and every unlisted kind land here.
            default:
                ((JadwalOperasiActivity) target).viewPager.setCurrentItem(tab.getPosition());
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Other kinds never restyle a tab, so there is nothing to undo.
        if (kind == 1 && tab.getCustomView() != null) {
            AntrianDetailActivity activity = (AntrianDetailActivity) target;
            ((ImageView) tab.getCustomView().findViewById(R.id.tabIcon)).setImageResource(activity.pagerAdapter.getIcon(tab.getPosition()));
            ((TextView) tab.getCustomView().findViewById(R.id.tabText)).setTextColor(ContextCompat.getColor(activity, R.color.black));
        }
    }

    /** Choosing the tab already shown changes nothing. */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
