/*
 * Closes an open search toolbar whenever the ViewPager of one of four activities changes page;
 * index picks which activity class is expected. The activity is stored as AppCompatActivity and
 * cast by index, so the index must match its real class or a page change throws
 * ClassCastException. Only onPageSelected acts; the scroll callbacks do nothing.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nortevan.mobile.activity.AntrianMonitoringActivity;
import com.nortevan.mobile.activity.InformasiKamarActivity;
import com.nortevan.mobile.activity.JadwalDokterActivity;
import com.nortevan.mobile.activity.JadwalOperasiActivity;
import com.nortevan.mobile.helper.ToolbarCustom;

public final class ToolbarHidingPageListener implements ViewPager.OnPageChangeListener {
    public final androidx.appcompat.app.AppCompatActivity activity;
    /**
     * 0 means AntrianMonitoringActivity, 1 InformasiKamarActivity, 2 JadwalDokterActivity, and any
     * other value JadwalOperasiActivity.
     */
    public final int index;

    public ToolbarHidingPageListener(androidx.appcompat.app.AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        switch (index) {
            case 0: {
                AntrianMonitoringActivity activity = (AntrianMonitoringActivity) this.activity;
                // hide runs only while the search bar is visible, so a page change with search
                // closed leaves both toolbars as they are. The page position is not read.
                if (activity.searchToolbar.getVisibility() == View.VISIBLE) {
                    ToolbarCustom.hide(activity, activity.toolbar, activity.searchToolbar, activity.searchInput);
                }
                break;
            }
            case 1: {
                InformasiKamarActivity activity = (InformasiKamarActivity) this.activity;
                if (activity.searchToolbar.getVisibility() == View.VISIBLE) {
                    // These activities call their main toolbar mainToolbar instead of toolbar;
                    // otherwise the call matches case 0.
                    ToolbarCustom.hide(activity, activity.mainToolbar, activity.searchToolbar, activity.searchInput);
                }
                break;
            }
            case 2: {
                JadwalDokterActivity activity = (JadwalDokterActivity) this.activity;
                if (activity.searchToolbar.getVisibility() == View.VISIBLE) {
                    ToolbarCustom.hide(activity, activity.mainToolbar, activity.searchToolbar, activity.searchInput);
                }
                break;
            }
            default: {
                JadwalOperasiActivity activity = (JadwalOperasiActivity) this.activity;
                if (activity.searchToolbar.getVisibility() == View.VISIBLE) {
                    ToolbarCustom.hide(activity, activity.mainToolbar, activity.searchToolbar, activity.searchInput);
                }
                break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}
}
