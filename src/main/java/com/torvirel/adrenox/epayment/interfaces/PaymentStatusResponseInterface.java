/*
 * Callback pair that reports either a parsed PaymentStatusResponse on success or a failure message
 * string.
 */
package com.torvirel.adrenox.epayment.interfaces;

import com.torvirel.adrenox.epayment.models.PaymentStatusResponse;

public interface PaymentStatusResponseInterface {
    void onPaymentSuccess(PaymentStatusResponse paymentStatusResponse);
    void onPaymentFailure(String failureMsg);
}
