package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

/**
 * "Go to wallet" of the insufficient balance popup: closes it and opens the wallet to top up.
 */
public final class PaymentChoiceClickListener implements View.OnClickListener {
    public final MahindraCompleteBookingActivity activity;
    public final AlertDialog dialog;

    public PaymentChoiceClickListener(MahindraCompleteBookingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.getWalletList();
    }
}
