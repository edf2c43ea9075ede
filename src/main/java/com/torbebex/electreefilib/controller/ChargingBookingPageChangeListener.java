/*
 * Reacts to page selection in the booking pager by passing the new position to that page's
 * fragment through the FragmentLifecycle interface. The scroll callbacks do nothing.
 */
package com.torbebex.electreefilib.controller;

import androidx.viewpager.widget.ViewPager;

import com.torbebex.electreefilib.interfaces.FragmentLifecycle;

public final class ChargingBookingPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ChargingBookingIdActivity activity;

    public ChargingBookingPageChangeListener(ChargingBookingIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        try {
            // The cast fails if the page fragment does not implement FragmentLifecycle. That
            // exception, like any from getItem, is only logged, so paging carries on.
            FragmentLifecycle fragmentToShow = (FragmentLifecycle) activity.mSectionsPagerAdapter.getItem(position);
            fragmentToShow.onPauseFragment(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
