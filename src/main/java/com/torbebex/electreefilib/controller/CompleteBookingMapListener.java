/*
 * Click handler for a dialog button: it dismisses the dialog, starts the next activity with fixed
 * latitude and longitude constants as extras, and finishes the booking-completion activity.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.constants.Constants;

public final class CompleteBookingMapListener implements View.OnClickListener {
    public final MahindraCompleteBookingActivity activity;
    public final AlertDialog dialog;

    public CompleteBookingMapListener(MahindraCompleteBookingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent mIntent = new Intent(activity, GalviVioMahindraTwoActivity.class)
                .putExtra(Constants.Latitude, Constants.LATITUDE_FROM_MAHINDRA)
                .putExtra(Constants.Longitude, Constants.LONGITUDE_FROM_MAHINDRA);
        activity.startActivity(mIntent);

        // Finishing after startActivity removes this screen from the back stack, so Back does not
        // return to it.
        activity.finish();
    }
}
