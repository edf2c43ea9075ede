/*
 * Dismisses its dialog, then, when the global isPayByRazorPay flag is set, replaces the
 * transaction details screen with WalletNewActivity. Otherwise it stays on that screen and asks it
 * to fetch the organisation wallet list.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.controller.WalletNewActivity;

public final class WalletOrGatewayClickListener implements View.OnClickListener {
    
    public final TransactionDetailsMahindraActivity transactionDetailsActivity;
    public final AlertDialog alertDialog;

    public WalletOrGatewayClickListener(TransactionDetailsMahindraActivity transactionDetailsActivity, AlertDialog alertDialog) {
        this.transactionDetailsActivity = transactionDetailsActivity;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        alertDialog.dismiss();
        if (ConfigurationSetting.isPayByRazorPay) {
            TransactionDetailsMahindraActivity transactionDetailsActivity = this.transactionDetailsActivity;
            transactionDetailsActivity.startActivity(new Intent(transactionDetailsActivity, WalletNewActivity.class));
            // finish() after the launch keeps the details screen out of the back stack.
            transactionDetailsActivity.finish();
        } else {
            // On this branch the details activity stays open and handles the next step itself.
            transactionDetailsActivity.getOrganisationWalletList();
        }
    }
}
