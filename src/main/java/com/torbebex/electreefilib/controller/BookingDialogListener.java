/*
 * Handles clicks on a dialog shown by the instant-booking screen. The mode fixed at construction
 * decides what happens; the pressed button (which) is ignored.
 */
package com.torbebex.electreefilib.controller;

import android.content.DialogInterface;

public final class BookingDialogListener implements DialogInterface.OnClickListener{
    public final InstantBookingActivity activity;
    public final int option;

    public BookingDialogListener(InstantBookingActivity owner, int mode){
        option = mode;
        activity = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which){
        // Both branches dismiss the dialog first. Mode 0 books and pays with the screen's
        // chargingBy value, and any other mode reloads the vehicle and charger details.
        switch (option){
            case 0:
                dialog.dismiss();
                activity.bookAndPayQrCode(activity.chargingBy);
                break;
            default:
                dialog.dismiss();
                activity.getVehicle();
                activity.getchargerdetails();
        }
    }
}
