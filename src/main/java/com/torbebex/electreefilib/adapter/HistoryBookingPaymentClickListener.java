/*
 * Sends a tap on a history booking's payment control to a payment screen chosen by the logged-in
 * user's master role id. Role 9 opens the cash payment screen with refunds turned off and leaves
 * the current screen open. Any other role opens the notification payment screen and then finishes
 * the current screen, which requires the adapter context to be an Activity.
 */
package com.torbebex.electreefilib.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.PaymentGateway.NotificationPayment;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.CashPaymentActivity;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class HistoryBookingPaymentClickListener implements View.OnClickListener {
    public final HistoryBookingListAdapter adapter;
    public final ChargerBookingDetailsModel booking;
    public final int position;

    public HistoryBookingPaymentClickListener(HistoryBookingListAdapter adapter, ChargerBookingDetailsModel booking, int position) {
        this.adapter = adapter;
        this.booking = booking;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (UserDetails.MasterRoleId == 9) {
            Intent cashPayment = new Intent(adapter.context, CashPaymentActivity.class);
            // The booking id goes in here with its own type, while the other path passes it as a
            // string.
            cashPayment.putExtra("cashPaymentUserID", booking.getChargingStationBookingId());
            cashPayment.putExtra("isMakeRefund", false);
            adapter.context.startActivity(cashPayment);
        } else {
            Intent makePaymentScreen = new Intent(adapter.context, NotificationPayment.class);
            makePaymentScreen.putExtra("fromNotification", String.valueOf(booking.getChargingStationBookingId()));
            makePaymentScreen.putExtra("paymetMode", booking.getPaymentMode());
            // Payment status comes from the adapter's bookingIdArrayList at the captured position
            // rather than from the booking field, so position must still index that list when the
            // tap happens.
            makePaymentScreen.putExtra("PaymentStatus", adapter.bookingIdArrayList.get(position).getPaymentStatus());
            adapter.context.startActivity(makePaymentScreen);
            ((Activity) adapter.context).finish();
        }
    }
}
