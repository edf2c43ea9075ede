/*
 * Callback pair that reports either a parsed PaymentResponse on success or a failure message
 * string.
 */
package com.torvirel.adrenox.epayment.interfaces;

import com.torvirel.adrenox.epayment.models.PaymentResponse;

public interface SavePaymentAPIInterface {
    void onPaymentSavedSuccess(PaymentResponse paymentResponse);
    void onPaymentSavedFailure(String failureMsg);
}
