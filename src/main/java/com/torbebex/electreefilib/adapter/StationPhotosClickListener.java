/*
 * Click handler that forwards its booking to the charging booking adapter's getStationPhotos.
 * Loading and showing the photos happen in that adapter method; this class only keeps the pair it
 * was built with.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class StationPhotosClickListener implements View.OnClickListener {
    public final ChargingBookingListAdapter adapter;
    public final ChargerBookingDetailsModel bookingDetails;

    public StationPhotosClickListener(ChargingBookingListAdapter chargingBookingListAdapter, ChargerBookingDetailsModel chargerBookingDetailsModel) {
        this.adapter = chargingBookingListAdapter;
        this.bookingDetails = chargerBookingDetailsModel;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.getStationPhotos(this.bookingDetails);
    }
}
