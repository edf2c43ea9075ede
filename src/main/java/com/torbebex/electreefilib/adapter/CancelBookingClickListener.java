/*
 * Click handler bound to one booking. A click asks the adapter to cancel that booking, passing the
 * adapter's context, the stored booking and the fixed value 2 to cancelBooking.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class CancelBookingClickListener implements View.OnClickListener {
    public final ChargingBookingListAdapter adapter;
    public final ChargerBookingDetailsModel bookingDetails;

    public CancelBookingClickListener(ChargingBookingListAdapter adapter, ChargerBookingDetailsModel bookingDetails) {
        this.adapter = adapter;
        this.bookingDetails = bookingDetails;
    }

    @Override
    public void onClick(View view) {
        this.adapter.cancelBooking(adapter.context, bookingDetails, 2);
    }
}
