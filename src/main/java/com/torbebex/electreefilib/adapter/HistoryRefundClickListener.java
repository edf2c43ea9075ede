/*
 * Click handler for the refund control of a history booking row. It opens CashPaymentActivity with
 * the booking's station booking id under "cashPaymentUserID" and isMakeRefund set to true. The
 * history adapter provides only the Context that builds the Intent and starts the activity.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.controller.CashPaymentActivity;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class HistoryRefundClickListener implements View.OnClickListener {
    public final HistoryBookingListAdapter adapter;
    public final ChargerBookingDetailsModel bookingDetails;

    public HistoryRefundClickListener(HistoryBookingListAdapter historyBookingListAdapter, ChargerBookingDetailsModel chargerBookingDetailsModel) {
        this.adapter = historyBookingListAdapter;
        this.bookingDetails = chargerBookingDetailsModel;
    }

    @Override
    public final void onClick(View v) {
        HistoryBookingListAdapter historyBookingListAdapter = this.adapter;
        Intent intent = new Intent(historyBookingListAdapter.context, CashPaymentActivity.class);
        intent.putExtra("cashPaymentUserID", this.bookingDetails.getChargingStationBookingId());
        intent.putExtra("isMakeRefund", true);
        historyBookingListAdapter.context.startActivity(intent);
    }
}
