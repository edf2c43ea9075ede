/*
 * Click listener that closes a dialog and then asks the booking screen to load the details of one
 * booking, turning the stored booking id text into an int first.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class BookingDetailsDialogListener implements View.OnClickListener {
    public final BookChargerNowActivity activity;
    public final String bookingId;
    public final AlertDialog dialog;

    public BookingDetailsDialogListener(BookChargerNowActivity bookChargerNowActivity, AlertDialog alertDialog, String str) {
        this.activity = bookChargerNowActivity;
        this.dialog = alertDialog;
        this.bookingId = str;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        // Integer.parseInt throws NumberFormatException for empty or non-numeric text; the dialog
        // is already dismissed by then, so the details request is simply skipped.
        int parseInt = Integer.parseInt(this.bookingId);
        this.activity.getBookingDetailsById(parseInt);
    }
}
