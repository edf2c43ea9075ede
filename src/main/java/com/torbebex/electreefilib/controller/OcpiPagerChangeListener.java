/*
 * Watches page changes on the station info pager and, when the page at index 2 is selected, pushes
 * the activity's current grid data list into that page's fragment through the FragmentLifecycle
 * callback. The scroll callbacks are left empty.
 */
package com.torbebex.electreefilib.controller;

import androidx.viewpager.widget.ViewPager;

import com.torbebex.electreefilib.interfaces.FragmentLifecycle;

/**
 * Page change listener of ChargingStationOCPIInfo
 */
public final class OcpiPagerChangeListener implements ViewPager.OnPageChangeListener {

    public final ChargingStationOCPIInfo owner;

    public OcpiPagerChangeListener(ChargingStationOCPIInfo owner) {

        this.owner = owner;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * pass the photo list to the photo fragment when it is selected
     */
    @Override
    public final void onPageSelected(int position) {
        ChargingStationOCPIInfo ocp = owner;

        // Only index 2 receives the list; getItem(2) must return a FragmentLifecycle, otherwise
        // the ClassCastException is caught and only printed.
        if (position == 2) {
            try {
                ((FragmentLifecycle) ocp.mSectionsPagerAdapter.getItem(position)).onResumeFragment(ocp.mGridDataList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
