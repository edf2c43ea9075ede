/*
 * Forwards a tap on a charging booking row to the adapter's item click callback, passing the
 * booking captured when this listener was built; a null callback throws NullPointerException on
 * tap.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class ChargingBookingItemClickListener implements View.OnClickListener {
    public final ChargingBookingListAdapter.OnItemClickListener listener;
    public final ChargerBookingDetailsModel booking;

    public ChargingBookingItemClickListener(ChargerBookingDetailsModel booking, ChargingBookingListAdapter.OnItemClickListener listener) {
        this.listener = listener;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(booking);
    }
}
