/*
 * Page change listener for the profile pager: it records the selected page on the activity, hides
 * the edit view on every page change, and loads vehicle details when page 2 is selected.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ViewProfilePageListener implements ViewPager.OnPageChangeListener {
    public final ViewProfile activity;

    public ViewProfilePageListener(ViewProfile activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // fragmentPosition is set before the other steps, so it already holds the new page when
        // getvehicledetails runs.
        activity.fragmentPosition = position;
        if (position != 0) {
            activity.edit.setVisibility(View.GONE);
        }

        if (position == 0) {
            activity.edit.setVisibility(View.GONE);

        }
        if (position == 2) {
            activity.getvehicledetails();
        }


    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
