package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

/**
 *  InstantBookingResetListener:  Implementation of OnClickListener for resetting the data.
 */
public final class InstantBookingResetListener implements View.OnClickListener {

    public final InstantBookingOCPIActivity activity;
    public final AlertDialog dialog;

    /**
     *  Class Constructor
     * @param inst Instance of InstantBookingOCPIActivity
     * @param alert Instance of AlertDialog
     */
    public InstantBookingResetListener(InstantBookingOCPIActivity inst, AlertDialog alert)
    {
        activity = inst;
        dialog = alert;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first, then the seek bar is reset to 0 and the vehicle data is
        // loaded again.
        dialog.dismiss();
        activity.instantseekbar.setProgress(0);
        activity.getVehicle();
    }
}
