/*
 * On click, closes the stored dialog and swaps the transaction details screen for
 * GalviVioMahindraTwoActivity. The fixed latitude and longitude constants are passed as intent
 * extras.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.GalviVioMahindraTwoActivity;

public final class OpenMapOnDismissListener implements View.OnClickListener {
    
    public final TransactionDetailsMahindraActivity transactionDetailsActivity;
    public final AlertDialog alertDialog;

    public OpenMapOnDismissListener(TransactionDetailsMahindraActivity transactionDetailsActivity, AlertDialog alertDialog) {
        this.transactionDetailsActivity = transactionDetailsActivity;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        alertDialog.dismiss();
        TransactionDetailsMahindraActivity transactionDetailsActivity = this.transactionDetailsActivity;
        transactionDetailsActivity.startActivity(new Intent(transactionDetailsActivity, GalviVioMahindraTwoActivity.class).putExtra(Constants.Latitude, Constants.LATITUDE_FROM_MAHINDRA).putExtra(Constants.Longitude, Constants.LONGITUDE_FROM_MAHINDRA));
        // Finishing after the launch keeps the details screen out of the back stack.
        transactionDetailsActivity.finish();
    }
}
