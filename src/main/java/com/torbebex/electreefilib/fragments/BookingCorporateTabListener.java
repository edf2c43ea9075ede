/*
 * Reacts to the corporate history radio button being checked. It marks the fragment as being on
 * the corporate tab, empties its booking list, moves the highlight styling from the user button to
 * the corporate one, and then asks the fragment to load booking history. Only the checked event is
 * handled.
 */
package com.torbebex.electreefilib.fragments;

import android.widget.CompoundButton;

import com.torbebex.electreefilib.R;

public final class BookingCorporateTabListener implements CompoundButton.OnCheckedChangeListener {
    public final HistoryBookingFragment fragment;

    public BookingCorporateTabListener(final HistoryBookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton radioCorporateHistory, final boolean isCorporateTab) {
        // When the group unchecks this button because the user tab was picked, the event arrives
        // with false and is ignored.
        if (isCorporateTab) {
            fragment.isCorporateTab = isCorporateTab;
            fragment.isUserTab = false;
            // The list is emptied before bookinghistory() runs, so the corporate tab starts with
            // no rows.
            fragment.historyBookingListAdapter.clear();

            fragment.radioCorporateHistory.setBackground(fragment.getResources().getDrawable(R.drawable.round_submit_button));
            fragment.radioCorporateHistory.setTextColor(fragment.getResources().getColor(R.color.white));
            fragment.radioUserHistory.setBackground(fragment.getResources().getDrawable(R.drawable.btn_greybg_solid));
            fragment.radioUserHistory.setTextColor(fragment.getResources().getColor(R.color.black));
            fragment.bookinghistory();
        }
    }
}
