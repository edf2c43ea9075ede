/*
 * Cancels the booking captured at construction when its button is tapped, handing the adapter's
 * own context and the fixed argument 1 to cancelBooking.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class BookingCancelClickListener2 implements View.OnClickListener {
    public final ChargingBookingListAdapter adapter;
    public final ChargerBookingDetailsModel booking;

    public BookingCancelClickListener2(ChargingBookingListAdapter adapter,
                                       ChargerBookingDetailsModel booking) {
        this.adapter = adapter;
        this.booking = booking;
    }

    @Override
    public void onClick(View view) {
        adapter.cancelBooking(adapter.context, booking, 1);
    }
}
