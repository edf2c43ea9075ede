/*
 * Opens the complete-booking screen for one booking row when that row is clicked, copying the
 * booking's identifiers into the launching Intent. Each listener holds the list adapter only to
 * reach its context, plus the booking it was built for.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.controller.MahindraCompleteBookingActivity;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class BookingDetailsClickListener implements View.OnClickListener {
    public final ChargingBookingListAdapter adapter;
    public final ChargerBookingDetailsModel booking;

    public BookingDetailsClickListener(ChargingBookingListAdapter adapter, ChargerBookingDetailsModel booking) {
        this.adapter = adapter;
        this.booking = booking;
    }

    @Override
    public void onClick(View view) {
        ChargingBookingListAdapter adapter = this.adapter;
        ChargerBookingDetailsModel booking = this.booking;
        Intent intent = new Intent(adapter.context, MahindraCompleteBookingActivity.class);
        intent.putExtra("bookingId", booking.getChargingStationBookingId());
        intent.putExtra("chargingstationname", booking.getChargingStationName());

        // The charger code is one display string joining the EVSE id and the gun sequence, e.g.
        // EVSE id "A1" with gun 2 gives "A1 (2)".
        intent.putExtra("chargercode", booking.getEvseId() + " (" + booking.getGunSequence() + ")");
        intent.putExtra("OCPPConnectorType", booking.getOCPPConnectorType());
        adapter.context.startActivity(intent);
    }
}
