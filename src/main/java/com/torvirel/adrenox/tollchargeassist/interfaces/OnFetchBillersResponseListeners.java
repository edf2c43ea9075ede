/*
 * Receives the outcome of TollAssistApiClient.fetchBillersInfo: the list of Biller objects on
 * success, or a failure message.
 */
package com.torvirel.adrenox.tollchargeassist.interfaces;

import com.torvirel.adrenox.tollchargeassist.model.Biller;

import java.util.List;

public interface OnFetchBillersResponseListeners {
  void onFetchBillersResponseSuccess(List<Biller> listOfBillers);

  void onFetchBillersResponseFailure(String message);
}
