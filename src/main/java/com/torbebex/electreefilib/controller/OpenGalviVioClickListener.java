/*
 * On click, opens the map activity at the fixed latitude and longitude in Constants, finishes the
 * completed-booking screen and dismisses the dialog.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.constants.Constants;

public final class OpenGalviVioClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final MahindraCompleteBookingActivity activity;
    public OpenGalviVioClickListener(MahindraCompleteBookingActivity mapIntent, AlertDialog dialogBox) {
        activity = mapIntent;
        dialog = dialogBox;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, GalviVioMahindraTwoActivity.class).putExtra(Constants.Latitude, Constants.LATITUDE_FROM_MAHINDRA).putExtra(Constants.Longitude, Constants.LONGITUDE_FROM_MAHINDRA));
        // Finishing removes the booking screen from the back stack, so going back from the map
        // does not return to it.
        activity.finish();
        dialog.dismiss();
    }
}
