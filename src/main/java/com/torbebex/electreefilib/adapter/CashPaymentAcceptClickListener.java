/*
 * Click handler for a charging booking row that opens CashPaymentActivity in accept mode. Only the
 * booking's station booking id is sent, under "cashPaymentUserID". The adapter contributes just
 * its Context, which builds the Intent and starts the screen.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.controller.CashPaymentActivity;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class CashPaymentAcceptClickListener implements View.OnClickListener {
    public final ChargingBookingListAdapter adapter;
    public final ChargerBookingDetailsModel bookingDetails;

    public CashPaymentAcceptClickListener(ChargingBookingListAdapter chargingBookingListAdapter, ChargerBookingDetailsModel chargerBookingDetailsModel) {
        this.adapter = chargingBookingListAdapter;
        this.bookingDetails = chargerBookingDetailsModel;
    }

    @Override
    public final void onClick(View v) {
        ChargingBookingListAdapter chargingBookingListAdapter = this.adapter;
        Intent intent = new Intent(chargingBookingListAdapter.context, CashPaymentActivity.class);
        intent.putExtra("cashPaymentUserID", this.bookingDetails.getChargingStationBookingId());
        // The refund listener uses the same activity and id key; only this boolean extra differs.
        intent.putExtra("acceptPayment", true);
        chargingBookingListAdapter.context.startActivity(intent);
    }
}
