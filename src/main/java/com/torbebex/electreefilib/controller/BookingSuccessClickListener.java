/*
 * Handles a tap on the booking-success dialog by leaving the instant booking screen for
 * ChargingDetailsActivity and then dismissing the dialog.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

public final class BookingSuccessClickListener implements View.OnClickListener {
  public final InstantBookingMahindraActivity activity;
  public final AlertDialog dialog;

  public BookingSuccessClickListener(InstantBookingMahindraActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    InstantBookingMahindraActivity activity = this.activity;
    Intent intent = new Intent(activity, ChargingDetailsActivity.class);
    intent.addFlags(67108864);
    // The booking screen is finished so that going back from charging details does not return to
    // it.
    activity.finish();
    activity.startActivity(intent);
    dialog.dismiss();
  }
}
