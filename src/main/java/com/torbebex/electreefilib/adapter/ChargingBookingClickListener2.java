/*
 * Forwards a row's booking and its displayed estimated price to the hosting BookChargerNowActivity
 * when the row is clicked.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.controller.BookChargerNowActivity;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;

/**
 * Click listener that passes the estimated price to the booking details of BookChargerNowActivity.
 */
public final class ChargingBookingClickListener2 implements View.OnClickListener {

    public final BookChargerNowAdapter adapter;
    public final BookChargerNowAdapter.ViewHolder holder;
    public final QuickChargeBookingModel booking;

    public ChargingBookingClickListener2(BookChargerNowAdapter adapter,
                                         BookChargerNowAdapter.ViewHolder holder,
                                         QuickChargeBookingModel booking) {
        this.adapter = adapter;
        this.holder = holder;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        try {
            BookChargerNowActivity bookChargerNowActivity =
                    (BookChargerNowActivity) adapter.context;
            // The price is read back from the on-screen text: every ₹ character is stripped and
            // the rest is parsed, so "₹120" becomes 120.0 and is passed on as "120.0". Text with
            // other characters, or a context that is not that activity, throws and is only
            // printed.
            double bookingFee = Double.parseDouble(
                    holder.estimatedPrice.getText().toString().replaceAll("[₹]", ""));
            bookChargerNowActivity.chargingBookingDetails(booking, String.valueOf(bookingFee));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
