/*
 * Click handler that forwards the text typed into codeInput to the payment screen's
 * authoriseCorporateCode, then closes the dialog it was built with.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/**
 * Reads the entered corporate code, hands it to {@code authoriseCorporateCode(...)},
 * then dismisses the dialog.
 */
public final class CorporateCodeClickListener implements View.OnClickListener {

    public final NotificationPayment payment;
    public final EditText codeInput;
    public final AlertDialog dialog;

    public CorporateCodeClickListener(NotificationPayment payment, EditText codeInput, AlertDialog dialog) {
        this.payment = payment;
        this.codeInput = codeInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The text is passed exactly as typed, without trimming, and may be empty.
        String corporateCode = codeInput.getText().toString();
        payment.authoriseCorporateCode(corporateCode);
        // Dismissed after authoriseCorporateCode returns, whatever code was entered.
        dialog.dismiss();
    }
}
