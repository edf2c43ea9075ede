/*
 * Receives the outcome of TollAssistApiClient.getFasTagConfig. Success carries a
 * SaveConfigResponse, the same type that the save call reports.
 */
package com.torvirel.adrenox.tollchargeassist.interfaces;

import com.torvirel.adrenox.tollchargeassist.model.SaveConfigResponse;

public interface OnGetFastConfigListeners {
  void onGetFasTagConfigSuccess(SaveConfigResponse respons);
  void onGetFasTagConfigFailure(String message);
}
