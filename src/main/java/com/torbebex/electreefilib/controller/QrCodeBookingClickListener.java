/*
 * On click the dialog is closed and the activity books and pays by QR code, using whatever
 * chargingBy value the activity holds at that moment.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the dialog and books and pays through the QR code
 */
public final class QrCodeBookingClickListener implements View.OnClickListener {
  public final InstantBookingActivity activity;
  public final AlertDialog dialog;
  public QrCodeBookingClickListener(InstantBookingActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    activity.bookAndPayQrCode(activity.chargingBy);
  }
}
