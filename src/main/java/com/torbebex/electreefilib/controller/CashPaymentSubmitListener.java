/*
 * Checks the cash collection form of a CashPaymentActivity when submit is tapped. Once the
 * collected amount equals the total exactly, it either refunds at the station or starts the cash
 * OTP and then authorisation. The parsed values are written back to the activity's fields so those
 * later steps can read them.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class CashPaymentSubmitListener implements View.OnClickListener {
    public final CashPaymentActivity activity;

    public CashPaymentSubmitListener(CashPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CashPaymentActivity activity = this.activity;
        activity.paymentAmount = activity.paymentCollectedInput.getText().toString();
        activity.paymentRemark = activity.totalAmountText.getText().toString();
        // Non-numeric text in either field makes parseDouble throw. The catch below takes it, so
        // no alert is shown and nothing proceeds.
        try {
            activity.payableAmount = Double.parseDouble(activity.paymentAmount);
            activity.receivedAmount = Double.parseDouble(activity.paymentRemark);

            Double payableAmount = activity.payableAmount;
            Double receivedAmount = activity.receivedAmount;

            if (activity.paymentModeSubTypeId == 0) {
                activity.alertDialogForPayment("Please select collection mode.", 0);
            }
            else if (activity.paymentCollectedInput.getText().toString().isEmpty()) {
                activity.alertDialogForPayment("Please enter payment amount", 0);
            }
            else if (activity.payableAmount < activity.receivedAmount) {
                activity.alertDialogForPayment("Payment is not less than total amount.", 0);
            }
            else if (activity.payableAmount > activity.receivedAmount) {
                activity.alertDialogForPayment("Payment is not grater than total amount.", 0);
            }
            else {
                if(activity.isRefund){
                    activity.RefundOnStation();
                }
                else{
                    activity.paymentCashOTP();
                    activity.authoriseCode();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
