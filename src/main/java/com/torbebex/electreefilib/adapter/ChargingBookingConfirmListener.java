/*
 * Click handler for a booking confirmation dialog. It closes the dialog, then asks the
 * ChargingBookingListAdapter it was built with to start charging for the stored booking details,
 * passing true as the second argument.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class ChargingBookingConfirmListener implements View.OnClickListener {
    public final ChargingBookingListAdapter adapter;
    public final AlertDialog dialog;
    public final ChargerBookingDetailsModel bookingDetails;

    public ChargingBookingConfirmListener(AlertDialog dialog, ChargingBookingListAdapter adapter, ChargerBookingDetailsModel bookingDetails) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.bookingDetails = bookingDetails;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before initiateCharging runs, so it is already gone when
        // charging starts.
        dialog.dismiss();
        ChargerBookingDetailsModel chargerBookingDetailsModel = bookingDetails;
        adapter.initiateCharging(chargerBookingDetailsModel, true);
    }
}
