/*
 * When a location control is tapped, asks the adapter to look up the booking's station
 * coordinates, but only while AppUtils reports a network connection; offline taps do nothing.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.AppUtils;

public final class ChargingBookingLocationClickListener implements View.OnClickListener {
    public final ChargingBookingListAdapter adapter;
    public final ChargerBookingDetailsModel booking;

    public ChargingBookingLocationClickListener(ChargingBookingListAdapter adapter, ChargerBookingDetailsModel booking) {
        this.adapter = adapter;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        try {
            if (AppUtils.isNetworkAvailable(adapter.context)) {
                adapter.getChargingStationLatLong(booking);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
