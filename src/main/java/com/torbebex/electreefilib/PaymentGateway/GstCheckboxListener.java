/*
 * Shows the GST heading and input rows when the checkbox is ticked, and hides them and empties the
 * GST number and company name when it is cleared.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

public final class GstCheckboxListener implements View.OnClickListener {
    public final NotificationPayment payment;

    public GstCheckboxListener(NotificationPayment payment){
        this.payment = payment;
    }

    @Override
    public void onClick(View v) {
        if(payment.gstCheckBox.isChecked()){
            payment.gstHeadingLL.setVisibility(View.VISIBLE);
            payment.gstTextBoxLL.setVisibility(View.VISIBLE);


        }
        else{
            payment.gstHeadingLL.setVisibility(View.GONE);
            payment.gstTextBoxLL.setVisibility(View.GONE);
            // Emptying the fields stops hidden rows from keeping values typed earlier.
            payment.individualGST.setText("");
            payment.companyName.setText("");


        }

    }
}
