/*
 * Adds two icon lists that are indexed like the pages, one icon for a tab at rest and one for a
 * selected tab.
 */
package com.nortevan.mobile.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages with a tab icon each: getIcon for a tab at rest, getIcon2 for the selected tab.
 */
public class ViewPagerAdapter2 extends ViewPagerAdapter {
    private final List<Integer> icons = new ArrayList<>();
    private final List<Integer> selectedIcons = new ArrayList<>();

    public ViewPagerAdapter2(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment, String title, int icon, int selectedIcon) {
        // Pages added through the two-argument form leave the icon lists shorter, and getIcon for
        // later positions then throws IndexOutOfBoundsException.
        addFragment(fragment, title);
        icons.add(icon);
        selectedIcons.add(selectedIcon);
    }

    public int getIcon(int position) {
        return icons.get(position);
    }

    public int getIcon2(int position) {
        return selectedIcons.get(position);
    }
}
