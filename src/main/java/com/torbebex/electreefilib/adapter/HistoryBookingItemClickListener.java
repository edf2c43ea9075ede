/*
 * Forwards a tap on a history booking row to the adapter's item click callback, passing the
 * booking captured when this listener was built; a null callback throws NullPointerException on
 * tap.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class HistoryBookingItemClickListener implements View.OnClickListener {
    public final HistoryBookingListAdapter.OnItemClickListener listener;
    public final ChargerBookingDetailsModel booking;

    public HistoryBookingItemClickListener(ChargerBookingDetailsModel booking, HistoryBookingListAdapter.OnItemClickListener listener) {
        this.listener = listener;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(booking);
    }
}
