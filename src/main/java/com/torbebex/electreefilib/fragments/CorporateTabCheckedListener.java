/*
 * Switches the cancelled-booking list to the corporate tab when its radio button becomes checked.
 * The handler sets isCorporateTab, clears isUserTab and empties the adapter, then gives this
 * button the highlighted style and the user button the grey style before reloading through
 * cancelledBooking. UserTabCheckedListener does the same thing in the other direction.
 */
package com.torbebex.electreefilib.fragments;

import android.widget.CompoundButton;

import com.torbebex.electreefilib.R;

public final class CorporateTabCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final CancelBookingListFragment fragment;

  public CorporateTabCheckedListener(CancelBookingListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
    CancelBookingListFragment cancelFragment = fragment;
    // Unchecking is ignored: when the user button is checked, its own listener performs the
    // switch.
    if (isChecked) {
      cancelFragment.isCorporateTab = isChecked;
      cancelFragment.isUserTab = false;
      // The adapter is emptied before the reload so that rows from the previous tab are not mixed
      // with the corporate results.
      cancelFragment.cancelBookingListAdapter.clear();
      cancelFragment.radioCorporateCancelled.setBackground(cancelFragment.getResources().getDrawable(R.drawable.round_submit_button, null));
      cancelFragment.radioCorporateCancelled.setTextColor(cancelFragment.getResources().getColor(R.color.white, null));
      cancelFragment.radioUserCancelled.setBackground(cancelFragment.getResources().getDrawable(R.drawable.btn_greybg_solid, null));
      cancelFragment.radioUserCancelled.setTextColor(cancelFragment.getResources().getColor(R.color.black, null));
      cancelFragment.cancelledBooking();
    }
  }
}
