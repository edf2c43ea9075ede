/*
 * Chooses a payment follow-up for a charging booking on tap. Bookings whose payment mode equals
 * the Cash gateway id open the adapter's barcode confirmation dialog, and all others ask the
 * adapter for the station's operator settings.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.constants.PaymentGatewayIDConstants;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class ChargingBookingPaymentClickListener implements View.OnClickListener {
    public final ChargingBookingListAdapter adapter;
    public final ChargerBookingDetailsModel booking;
    public final int position;

    public ChargingBookingPaymentClickListener(ChargingBookingListAdapter adapter, ChargerBookingDetailsModel booking, int position) {
        this.adapter = adapter;
        this.booking = booking;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (booking.getPaymentMode() == PaymentGatewayIDConstants.Cash) {
            adapter.showBarcodeConformationDialog(adapter.context);
        } else {
            // The row position captured when the listener was built is passed along with the
            // station id and booking id.
            adapter.getCPOSettingsByStationId(booking.getChargingStationId(), booking.getChargingStationBookingId(), position);
        }
    }
}
