/*
 * Click handler that asks the charging booking adapter to initiate charging for its booking,
 * passing false as the second argument. Any exception from that call is caught and its stack trace
 * printed, so none leaves onClick.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class InitiateChargingClickListener implements View.OnClickListener {
    public final ChargingBookingListAdapter adapter;
    public final ChargerBookingDetailsModel bookingDetails;

    public InitiateChargingClickListener(ChargingBookingListAdapter chargingBookingListAdapter, ChargerBookingDetailsModel chargerBookingDetailsModel) {
        this.adapter = chargingBookingListAdapter;
        this.bookingDetails = chargerBookingDetailsModel;
    }

    @Override
    public final void onClick(View v) {
        try {
            this.adapter.initiateCharging(this.bookingDetails, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
