/*
 * Switches the cancelled-booking list to the user tab when its radio button becomes checked. The
 * handler sets isUserTab, clears isCorporateTab and empties the adapter, then gives this button
 * the highlighted style and the corporate button the grey style before reloading through
 * cancelledBooking. CorporateTabCheckedListener mirrors this behaviour.
 */
package com.torbebex.electreefilib.fragments;

import android.widget.CompoundButton;

import com.torbebex.electreefilib.R;

public final class UserTabCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final CancelBookingListFragment fragment;

  public UserTabCheckedListener(CancelBookingListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
    CancelBookingListFragment cancelFragment = fragment;
    // Unchecking is ignored; checking the corporate button runs that button's own listener.
    if (isChecked) {
      cancelFragment.isUserTab = isChecked;
      cancelFragment.isCorporateTab = false;
      // The adapter is emptied first so that corporate rows do not remain among the reloaded user
      // results.
      cancelFragment.cancelBookingListAdapter.clear();
      cancelFragment.radioUserCancelled.setBackground(cancelFragment.getResources().getDrawable(R.drawable.round_submit_button, null));
      cancelFragment.radioUserCancelled.setTextColor(cancelFragment.getResources().getColor(R.color.white, null));
      cancelFragment.radioCorporateCancelled.setBackground(cancelFragment.getResources().getDrawable(R.drawable.btn_greybg_solid, null));
      cancelFragment.radioCorporateCancelled.setTextColor(cancelFragment.getResources().getColor(R.color.black, null));
      cancelFragment.cancelledBooking();
    }
  }
}
