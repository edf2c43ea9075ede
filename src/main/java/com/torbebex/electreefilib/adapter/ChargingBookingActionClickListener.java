/*
 * Routes a tap on a booking row's action control by the booking's charging station protocol type.
 * Type 2 opens the charging status screen and type 3 does nothing. Every other type copies the
 * booking's values into public adapter fields, opens the charging logs screen with the booking
 * attached, and closes the current screen. The adapter's context is read at click time.
 */
package com.torbebex.electreefilib.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.controller.ChargingLogsActivity;
import com.torbebex.electreefilib.controller.ChargingStatusJIOBPActivity;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class ChargingBookingActionClickListener implements View.OnClickListener {
    public final ChargingBookingListAdapter adapter;
    public final ChargerBookingDetailsModel booking;

    public ChargingBookingActionClickListener(ChargingBookingListAdapter adapter, ChargerBookingDetailsModel booking) {
        this.adapter = adapter;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        // Only this branch catches exceptions; a failed start here is printed and the user stays
        // on the current screen.
        if (booking.getChargingStationProtocolType() == 2) {
            try {
                Intent chargingStatusIntent = new Intent(adapter.context, ChargingStatusJIOBPActivity.class);
                chargingStatusIntent.putExtra("bookingId", booking.getChargingStationBookingId());
                chargingStatusIntent.putExtra("screen", "Upcoming_request");
                adapter.context.startActivity(chargingStatusIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (booking.getChargingStationProtocolType() != 3) {
            EVSPSingleton.getInstance().getCPOSettingsByStationId(booking.getChargingStationId());
            // These four adapter fields are overwritten on every such tap, so they hold the values
            // of the booking tapped last.
            adapter.ChargerCode = booking.getChargerCode();
            adapter.ConnectionID = booking.getConnectionID();
            adapter.BookingId = booking.getChargingStationBookingId();
            adapter.IdTag = booking.getIdTag();

            Intent chargingIntent = new Intent(adapter.context, ChargingLogsActivity.class);
            chargingIntent.putExtra("fromOtherActivity", 1);
            chargingIntent.putExtra("bookingdetails", booking);
            // The finish call after this start casts the adapter context to Activity, so any other
            // context throws ClassCastException after the logs screen has already been started.
            adapter.context.startActivity(chargingIntent);
            ((Activity) adapter.context).finish();
        }
    }
}
