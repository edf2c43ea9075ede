/*
 * Receives the outcome of TollAssistApiClient.saveFasTagConfig: a SaveConfigResponse on success,
 * or a failure message.
 */
package com.torvirel.adrenox.tollchargeassist.interfaces;

import com.torvirel.adrenox.tollchargeassist.model.SaveConfigResponse;

public interface OnSaveConfigListeners {
  void onSaveSuccess(SaveConfigResponse response);
  void onSaveFailure(String message);
}
