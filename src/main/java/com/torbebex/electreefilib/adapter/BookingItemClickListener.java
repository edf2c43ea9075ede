/*
 * Forwards a tap on a booking list item to the OnItemClickListener, passing the booking captured
 * when this listener was built, so each row reports its own booking.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

//Click on booking list item
public final class BookingItemClickListener implements View.OnClickListener {
    public final CancelBookingListAdapter.OnItemClickListener listener;
    public final ChargerBookingDetailsModel booking;

    public BookingItemClickListener(ChargerBookingDetailsModel model,
                                    CancelBookingListAdapter.OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
        this.booking = model;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(booking);
    }
}
