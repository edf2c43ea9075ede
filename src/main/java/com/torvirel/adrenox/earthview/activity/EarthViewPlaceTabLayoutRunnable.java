/*
 * Runnable that does one of two jobs on EarthViewPlaceListBasedOnCityActivity's tab layout, chosen
 * by the index given at construction. Index 0 selects the tab at the chosen category's position in
 * the activity's category list. Any other index stretches the tab layout across the width when it
 * holds exactly two tabs that are narrower together than the screen.
 */
package com.torvirel.adrenox.earthview.activity;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

public final class EarthViewPlaceTabLayoutRunnable implements Runnable {
    public final int index;
    public final EarthViewPlaceListBasedOnCityActivity activity;

    public EarthViewPlaceTabLayoutRunnable(EarthViewPlaceListBasedOnCityActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        EarthViewPlaceListBasedOnCityActivity activity = this.activity;
        switch(this.index) {
            case 0:
                // select the tab of the chosen category
                activity.tabLayout.getTabAt(activity.categoryList.indexOf(activity.selectedCategory)).select();
                break;
            default:
                // stretch two tabs over the full width when they fit on screen
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                defaultDisplay.getMetrics(displayMetrics);
                int deviceWidth = displayMetrics.widthPixels;
                // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the tabs'
                // natural total width rather than their laid-out width.
                activity.tabLayout.measure(0, 0);
                int tabLayoutWidth = activity.tabLayout.getMeasuredWidth();
                TabLayout tabLayout = activity.tabLayout;
                // Example: on a 1080 px screen, two tabs measuring 600 px together pass; three
                // tabs, or two tabs measuring 1200 px, leave the layout unchanged.
                boolean hasSpace = tabLayout != null && tabLayout.getTabCount() == 2 && deviceWidth > tabLayoutWidth;
                if (hasSpace) {
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.tabLayout.getLayoutParams();
                    // Mode 1 is TabLayout.MODE_FIXED, which gives both tabs equal shares; width 0
                    // is MATCH_CONSTRAINT, so ConstraintLayout sizes the layout from its
                    // constraints; and -2 is WRAP_CONTENT for the height.
                    activity.tabLayout.setTabMode(1);
                    layoutParams.width = 0;
                    layoutParams.height = -2;
                    activity.tabLayout.setLayoutParams(layoutParams);
                }
        }

    }
}
