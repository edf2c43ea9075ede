/*
 * Page-change listener for the charging station screen's pager; only selecting the page at index 2
 * does anything, and both scroll callbacks are empty.
 */
package com.torbebex.electreefilib.controller;

import androidx.viewpager.widget.ViewPager;

import com.torbebex.electreefilib.interfaces.FragmentLifecycle;

/**
 * When the third page is selected, its fragment is told that it is resumed
 */
public final class ChargingStationPageListener implements ViewPager.OnPageChangeListener {
  public final ChargingStationInfoNewActivity activity;
  public ChargingStationPageListener(ChargingStationInfoNewActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public final void onPageSelected(int position) {
    if (position == 2) {
      try {
        // The item is taken from the activity's pager adapter at selection time and must implement
        // FragmentLifecycle; a failed cast or any other error is only printed.
        FragmentLifecycle fragmentToShow = (FragmentLifecycle) activity.pagerAdapter.getItem(2);
        // The activity's resumeArgument is passed through unchanged.
        fragmentToShow.onResumeFragment(activity.resumeArgument);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public final void onPageScrollStateChanged(int state) {

  }
}
