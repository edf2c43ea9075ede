/*
 * Receives the outcome of TollAssistApiClient.fetchUserBill: a FetchBillResponse on success, or a
 * failure message.
 */
package com.torvirel.adrenox.tollchargeassist.interfaces;

import com.torvirel.adrenox.tollchargeassist.model.FetchBillResponse;

public interface OnFetchUserBillResponseListeners {

  void onFetchUserBillResponseSuccess(FetchBillResponse fetchBillResponse);

  void onFetchUserBillResponseFailure(String message);
}
