/*
 * Shows the GST heading and input rows of PaymentDetails while its GST checkbox is ticked, and
 * hides them otherwise.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

public final class GstCheckBoxClickListener implements View.OnClickListener {
    public final PaymentDetails paymentDetails;

    public GstCheckBoxClickListener(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @Override
    public void onClick(View v) {
        PaymentDetails paymentDetails = this.paymentDetails;
        if (paymentDetails.gstCheckBox.isChecked()) {
            paymentDetails.gstHeadingLL.setVisibility(View.VISIBLE);
            paymentDetails.gstTextBoxLL.setVisibility(View.VISIBLE);
            return;
        }
        paymentDetails.gstHeadingLL.setVisibility(View.GONE);
        paymentDetails.gstTextBoxLL.setVisibility(View.GONE);
        // Clearing both fields on untick means GST details typed earlier do not stay behind in the
        // hidden fields.
        paymentDetails.individualGST.setText("");
        paymentDetails.companyName.setText("");
    }
}
