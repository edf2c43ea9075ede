/*
 * Receives the outcome of TollAssistApiClient.getAllBankHandle: a BankHandleResponse on success,
 * or a message otherwise.
 */
package com.torvirel.adrenox.tollchargeassist.interfaces;

import com.torvirel.adrenox.tollchargeassist.model.BankHandleResponse;

public interface GetAllBankHandleApiCallBack {
  void onBankHandleSuccess(BankHandleResponse bankHandleResponse);
  void onBankHandleFailure(String message);
}
