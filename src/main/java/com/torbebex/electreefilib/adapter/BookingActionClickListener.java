/*
 * Routes a tap on a booking's action button to one of three adapter flows: a manual gun-connection
 * message for protocol type 2, authoriseCode for payment mode 5, or getBookingById for anything
 * else.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

//proceeds with the selected booking
public final class BookingActionClickListener implements View.OnClickListener {
    public final ChargingBookingListAdapter adapter;
    public final ChargerBookingDetailsModel booking;
    public final int position;

    public BookingActionClickListener(ChargingBookingListAdapter adapter,
                                      ChargerBookingDetailsModel booking, int position) {
        this.adapter = adapter;
        this.booking = booking;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        /*If protocol type == 2 then we will show the message to connect the gun manually*/
        if (booking.getChargingStationProtocolType() == 2)
            adapter.showGunConnectorMessage(booking);
        else {
            // The payment mode is read from the adapter's list at position rather than from
            // booking, so position must still index this same booking in bookingIdArrayList.
            if (adapter.bookingIdArrayList.get(position).getPaymentMode() == 5) {
                adapter.paymetMode = adapter.bookingIdArrayList.get(position).getPaymentMode();
                adapter.authoriseCode(booking);
            } else
                adapter.getBookingById(booking);
        }
    }
}
