/*
 * Watches the station-info pager. When the third page (index 2) is selected, it passes the
 * activity's grid data list to that page's fragment through FragmentLifecycle.onResumeFragment.
 * Other pages and all scroll events are ignored.
 */
package com.torbebex.electreefilib.controller;

import androidx.viewpager.widget.ViewPager;

import com.torbebex.electreefilib.interfaces.FragmentLifecycle;

public final class ChargingPageChangeListener2 implements ViewPager.OnPageChangeListener {
    public final ChargingStationInfo stationInfo;

    public ChargingPageChangeListener2(ChargingStationInfo chargingStationInfo) {
        this.stationInfo = chargingStationInfo;
    }

    @Override
    public final void onPageScrollStateChanged(int state){}

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){}

    @Override
    public final void onPageSelected(int position) {
        ChargingStationInfo info = stationInfo;
        if (position == 2) {
            FragmentLifecycle lifecycle;
            try {
                // If fetching the item or casting it to FragmentLifecycle fails, the exception is
                // only logged and the page gets no refreshed data.
                Object item = info.mSectionsPagerAdapter.getItem(2);
                lifecycle = (FragmentLifecycle) item;
                lifecycle.onResumeFragment(info.mGridDataList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
