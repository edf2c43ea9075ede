/*
 * Click handler that closes a dialog and opens the NotificationPayment screen, passing the stored
 * fromNotification string as an extra of the same name.
 */
package com.torbebex.electreefilib.application;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.PaymentGateway.NotificationPayment;

public final class OpenNotificationPaymentClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Activity activity;
    public final String fromNotification;

    public OpenNotificationPaymentClickListener(AlertDialog dialog, Activity activity, String fromNotification) {
        this.dialog = dialog;
        this.activity = activity;
        this.fromNotification = fromNotification;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The calling activity is not finished, so it remains under the payment screen.
        activity.startActivity(new Intent(activity, NotificationPayment.class).putExtra("fromNotification", this.fromNotification));
    }
}
