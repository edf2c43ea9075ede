/*
 * Sends both selection and reselection of a category tab to
 * EarthViewPlaceListBasedOnCityActivity.showCategoryFragment, so tapping the current tab again
 * also shows its fragment again; unselection does nothing.
 */
package com.torvirel.adrenox.earthview.activity;

import com.google.android.material.tabs.TabLayout;

public final class EarthViewPlaceTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final EarthViewPlaceListBasedOnCityActivity activity;

    public EarthViewPlaceTabSelectedListener(EarthViewPlaceListBasedOnCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        EarthViewPlaceListBasedOnCityActivity.showCategoryFragment(activity, tab);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        EarthViewPlaceListBasedOnCityActivity.showCategoryFragment(activity, tab);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
