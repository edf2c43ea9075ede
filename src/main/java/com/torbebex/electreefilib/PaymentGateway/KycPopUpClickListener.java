package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the dialog and requests the Razorpay KYC status on the owning activity.
 */
public final class KycPopUpClickListener implements View.OnClickListener {

    public final TransactionDetailsMahindraActivity activity;
    public final AlertDialog dialog;

    public KycPopUpClickListener(TransactionDetailsMahindraActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first so it is already closed when the KYC status request
        // starts.
        dialog.dismiss();
        activity.getRazorPayKycStatusWhenPopUpShows();
    }
}
