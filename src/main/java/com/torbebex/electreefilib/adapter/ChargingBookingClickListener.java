/*
 * Opens the charging-logs screen for a booking when its dialog button is tapped. First it requests
 * the station's operator settings and records the booking's charger, connection, booking and
 * ID-tag values on the shared list adapter.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.controller.ChargingLogsActivity;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class ChargingBookingClickListener implements View.OnClickListener {
    public final ChargingBookingListAdapter adapter;
    public final ChargerBookingDetailsModel bookingDetails;
    public final AlertDialog dialog;

    public ChargingBookingClickListener(final AlertDialog dialog, ChargingBookingListAdapter chargingBookingListAdapter, ChargerBookingDetailsModel bookingDetails) {
        this.adapter = chargingBookingListAdapter;
        this.bookingDetails = bookingDetails;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EVSPSingleton.getInstance().getCPOSettingsByStationId(bookingDetails.getChargingStationId());

        // These adapter fields hold the most recently chosen booking; each tap overwrites them
        // with this booking's values.
        adapter.ChargerCode = bookingDetails.getChargerCode();
        adapter.ConnectionID = bookingDetails.getConnectionID();
        adapter.BookingId = bookingDetails.getChargingStationBookingId();
        adapter.IdTag = bookingDetails.getIdTag();
        Intent intent = new Intent(adapter.context, ChargingLogsActivity.class);
        intent.putExtra("fromOtherActivity", 1);
        // The whole booking model is sent as an extra, so the logs screen gets the full details
        // rather than just the IDs.
        intent.putExtra("bookingdetails", bookingDetails);
        adapter.context.startActivity(intent);
        // The dialog is dismissed only after the activity has been started.
        dialog.dismiss();
    }
}
