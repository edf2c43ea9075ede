/*
 * Receives the outcome of TollAssistApiClient.createOrderForPhonePe: the created-order response on
 * success, or a failure message.
 */
package com.torvirel.adrenox.tollchargeassist.interfaces;

import com.torvirel.adrenox.tollchargeassist.model.CreateOrderForPhonePeResponse;

public interface OnCreateOrderResponseListener {
  void onCreateOrderForPhonePeSuccess(CreateOrderForPhonePeResponse createOrderForPhonePeResponse);

  void onCreateOrderForPhonePeFailure(String message);
}
