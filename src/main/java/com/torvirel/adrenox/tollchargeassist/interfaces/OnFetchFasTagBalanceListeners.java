/*
 * Receives the outcome of TollAssistApiClient.getFastTagBalance: a FasTagBalanceResponse on
 * success, or a failure message.
 */
package com.torvirel.adrenox.tollchargeassist.interfaces;

import com.torvirel.adrenox.tollchargeassist.model.FasTagBalanceResponse;

public interface OnFetchFasTagBalanceListeners {
  void onFetchFasTagBalanceSuccess(FasTagBalanceResponse response);
  void onFetchFasTagBalanceFailure(String message);
}
