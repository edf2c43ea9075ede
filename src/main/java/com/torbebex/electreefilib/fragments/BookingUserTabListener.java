/*
 * Mirrors the corporate tab listener for the user history radio button. When it becomes checked,
 * the fragment's tab flags flip to the user tab, the booking list is emptied, the two buttons swap
 * highlighted and grey styling, and booking history is reloaded.
 */
package com.torbebex.electreefilib.fragments;

import android.widget.CompoundButton;

import com.torbebex.electreefilib.R;

public final class BookingUserTabListener implements CompoundButton.OnCheckedChangeListener {
    public final HistoryBookingFragment fragment;

    public BookingUserTabListener(final HistoryBookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton radioUserHistory, final boolean isUserTab) {
        // An unchecked event, fired when the corporate tab is picked, does nothing here.
        if (isUserTab) {
            fragment.isUserTab = isUserTab;
            fragment.isCorporateTab = false;
            fragment.historyBookingListAdapter.clear();
            fragment.radioUserHistory.setBackground(fragment.getResources().getDrawable(R.drawable.round_submit_button));
            fragment.radioUserHistory.setTextColor(fragment.getResources().getColor(R.color.white));
            fragment.radioCorporateHistory.setBackground(fragment.getResources().getDrawable(R.drawable.btn_greybg_solid));
            fragment.radioCorporateHistory.setTextColor(fragment.getResources().getColor(R.color.black));
            fragment.bookinghistory();
        }
    }
}
