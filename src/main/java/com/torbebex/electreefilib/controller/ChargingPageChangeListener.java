/*
 * Passes ViewPager page selection on to the page's fragment: on each selection the adapter item at
 * that position is cast to FragmentLifecycle and its onPauseFragment is called with the position.
 */
package com.torbebex.electreefilib.controller;

import androidx.viewpager.widget.ViewPager;

import com.torbebex.electreefilib.interfaces.FragmentLifecycle;

public final class ChargingPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ChargingDetailsActivity activity;

    public ChargingPageChangeListener(ChargingDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {}

    @Override
    public void onPageSelected(int position) {
        // An item that does not implement FragmentLifecycle throws ClassCastException, which is
        // caught and printed.
        try {
            ((FragmentLifecycle) activity.mSectionsPagerAdapter.getItem(position)).onPauseFragment(position);
        } catch (Exception exception) { exception.printStackTrace(); }
    }
}
