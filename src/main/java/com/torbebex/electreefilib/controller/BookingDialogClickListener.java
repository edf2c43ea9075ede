/*
 * Closes the dialog when clicked, then starts charging on the activity with the activity's own
 * booking details model.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the dialog and starts charging for the booking
 */
public final class BookingDialogClickListener implements View.OnClickListener {
  public final BookingSuccessActivity activity;
  public final AlertDialog dialog;

  public BookingDialogClickListener(BookingSuccessActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    // The booking details are read from the activity at click time, not when the listener is
    // built.
    activity.initiateCharging(activity.chargerBookingDetailsModel);
  }
}
