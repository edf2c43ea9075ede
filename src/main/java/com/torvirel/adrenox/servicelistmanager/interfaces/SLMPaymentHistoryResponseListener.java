package com.torvirel.adrenox.servicelistmanager.interfaces;

import com.torvirel.adrenox.servicelistmanager.models.SLMPaymentHistoryResponse;

/**
 * Result of the subscription payment history call.
 */
public interface SLMPaymentHistoryResponseListener {

    void onPaymentHistorySuccess(SLMPaymentHistoryResponse response);

    void onPaymentHistoryFailure(String failureResponse);
}
