/*
 * Receives one page from TollAssistApiClient.fetchOrderHistory as a FetchOrderHistory, or a
 * failure message.
 */
package com.torvirel.adrenox.tollchargeassist.interfaces;

import com.torvirel.adrenox.tollchargeassist.model.FetchOrderHistory;

public interface OnFetchOrderHistory {
  void onFetchOrderHistorySuccess(FetchOrderHistory response);

  void onFetchOrderHistoryFailure(String message);
}
