/*
 * Pager listener for the wallet screen; only page selection acts, and both scroll callbacks are
 * empty.
 */
package com.torbebex.electreefilib.controller;

import androidx.viewpager.widget.ViewPager;

import com.torbebex.electreefilib.interfaces.FragmentLifecycle;

/**
 * On select a page it tells the fragment of that page that it is paused
 */
public final class WalletPageListener implements ViewPager.OnPageChangeListener {
  public final WalletNewActivity activity;
  public WalletPageListener(WalletNewActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public final void onPageSelected(int position) {
    try {
      // The fragment looked up is the newly selected one, and its position is passed to
      // onPauseFragment. A fragment not implementing FragmentLifecycle is caught and printed.
      FragmentLifecycle fragmentToHide = (FragmentLifecycle) activity.mSectionsPagerAdapter
          .getItem(position);
      fragmentToHide.onPauseFragment(position);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onPageScrollStateChanged(int state) {

  }
}
