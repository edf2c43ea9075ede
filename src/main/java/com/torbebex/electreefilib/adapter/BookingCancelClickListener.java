/*
 * Handles the confirm click in a booking-cancel dialog. It calls one of two cancel methods on
 * ChargingBookingListAdapter with the captured booking, chosen by action, and then dismisses the
 * dialog.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class BookingCancelClickListener implements View.OnClickListener {
    public final ChargingBookingListAdapter adapter;
    public final int action;
    public final ChargerBookingDetailsModel booking;
    public final AlertDialog dialog;

    public BookingCancelClickListener(ChargingBookingListAdapter chargingBookingListAdapter, int i, ChargerBookingDetailsModel chargerBookingDetailsModel, AlertDialog alertDialog) {
        this.adapter = chargingBookingListAdapter;
        this.action = i;
        this.booking = chargerBookingDetailsModel;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only action 2 takes the adapter's alternate cancel method; every other value, including
        // 0 or a negative number, goes to cancelUserBooking.
        if (this.action == 2) {
            this.adapter.cancelMahindraBooking(this.booking);
        } else {
            this.adapter.cancelUserBooking(this.booking);
        }
        // The dialog is dismissed only after the cancel call returns, so an exception in either
        // cancel method leaves it open.
        this.dialog.dismiss();
    }
}
