/*
 * Callback pair that reports either a parsed PaymentResponse on success or a failure message
 * string.
 */
package com.torvirel.adrenox.epayment.interfaces;

import com.torvirel.adrenox.epayment.models.PaymentResponse;

public interface RSATokenResponseInterface {
    void onRSATokenApiSuccess(PaymentResponse paymentResponse);
    void onRSATokenApiFailure(String failureMsg);
}
