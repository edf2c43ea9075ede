/*
 * On a tap in the KYC popup, closes the dialog first and then has MahindraCompleteBookingActivity
 * call getRazorPayKycStatusWhenPopUpShows to fetch the status again.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class KycPopupClickListener implements View.OnClickListener {
  public final MahindraCompleteBookingActivity activity;
  public final AlertDialog dialog;

  public KycPopupClickListener(MahindraCompleteBookingActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    activity.getRazorPayKycStatusWhenPopUpShows();
  }
}
