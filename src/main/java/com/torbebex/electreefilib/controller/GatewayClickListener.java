/*
 * Handles the confirm click of the add-money gateway dialog by testing four radio buttons in a
 * fixed order and acting on the first one that is checked.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

public final class GatewayClickListener implements View.OnClickListener {
    public final AddMoneyActivity activity;
    public final RadioButton firstGatewayButton;
    public final String paymentId;
    public final AlertDialog dialog;
    public final RadioButton secondGatewayButton;
    public final RadioButton thirdGatewayButton;
    public final RadioButton payUMoneyButton;

    public GatewayClickListener(AddMoneyActivity activity, RadioButton button1, String paymentId, AlertDialog dialog, RadioButton button3, RadioButton button4, RadioButton button5) {
        this.activity = activity;
        this.firstGatewayButton = button1;
        this.paymentId = paymentId;
        this.dialog = dialog;
        this.secondGatewayButton = button3;
        this.thirdGatewayButton = button4;
        this.payUMoneyButton = button5;
    }

    @Override
    public void onClick(View view) {
        // Only this first branch dismisses the dialog; every other branch leaves it open so the
        // user can pick again.
        boolean isGatewayOne = firstGatewayButton.isChecked();
        AddMoneyActivity self = activity;
        if (isGatewayOne) {
            self.payNow(paymentId);
            dialog.dismiss();
        } else if (secondGatewayButton.isChecked()) {
            // 1 is Toast.LENGTH_LONG; the second and third buttons both only report that no
            // gateway is available.
            Toast.makeText(self, "No gateway available.", 1).show();
        } else if (thirdGatewayButton.isChecked()) {
            Toast.makeText(self, "No gateway available.", 1).show();
        } else if (payUMoneyButton.isChecked()) {
            // This branch starts the payment without dismissing the dialog.
            self.payUMoneyPayment();
        } else {
            // Reached when none of the four buttons is checked.
            Toast.makeText(self, "Please select a gateway.", 1).show();
        }
    }
}
