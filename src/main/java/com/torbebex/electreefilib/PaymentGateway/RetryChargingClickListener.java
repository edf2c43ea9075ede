/*
 * Dialog button listener that dismisses the dialog and restarts charging. It opens
 * InitialiseOCPICharging with the activity's booking detail, a screen name, a back marker and a
 * flag asking for the start-charge API, then finishes the current activity.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.controller.InitialiseOCPICharging;

public final class RetryChargingClickListener implements View.OnClickListener {
    public final TransactionDetailsMahindraActivity activity;
    public final AlertDialog dialog;

    public RetryChargingClickListener(TransactionDetailsMahindraActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first so the dialog is not left attached to the activity being finished.
        dialog.dismiss();
        TransactionDetailsMahindraActivity activity = this.activity;
        Intent intent = new Intent(activity, InitialiseOCPICharging.class);
        intent.putExtra("mahindraBookingDetailModel", activity.bookingDetail);
        intent.putExtra("screenName", "transactionldetails");
        intent.putExtra("onBack", "ON_BACK");
        intent.putExtra("IsToCallStartChargeApi", true);
        activity.finish();
        activity.startActivity(intent);
    }
}
