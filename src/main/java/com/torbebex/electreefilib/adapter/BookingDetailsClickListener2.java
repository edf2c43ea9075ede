/*
 * Click handler for a charging booking row that opens BookingDetailsActivity for the booking it
 * was built with. The adapter supplies only its Context, which both builds the Intent and starts
 * the activity. The whole booking model travels as the "bookingdetails" extra, so the receiving
 * screen must read that key.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.controller.BookingDetailsActivity;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class BookingDetailsClickListener2 implements View.OnClickListener {
    public final ChargingBookingListAdapter adapter;
    public final ChargerBookingDetailsModel bookingDetails;

    public BookingDetailsClickListener2(ChargingBookingListAdapter chargingBookingListAdapter, ChargerBookingDetailsModel chargerBookingDetailsModel) {
        this.adapter = chargingBookingListAdapter;
        this.bookingDetails = chargerBookingDetailsModel;
    }

    @Override
    public final void onClick(View v) {
        ChargingBookingListAdapter chargingBookingListAdapter = this.adapter;
        Intent intent = new Intent(chargingBookingListAdapter.context, BookingDetailsActivity.class);
        intent.putExtra("bookingdetails", this.bookingDetails);
        chargingBookingListAdapter.context.startActivity(intent);
    }
}
