/*
 * Receives the outcome of TollAssistApiClient.getMonthlyTollRechargeHistoryData: the monthly
 * history response on success, or a failure message.
 */
package com.torvirel.adrenox.tollchargeassist.interfaces;

import com.torvirel.adrenox.tollchargeassist.model.MonthlyRechargeHistoryResponse;

public interface OnMonthlyTollRechargeHistoryListeners{
  public void onMonthlyTollRechargeSuccess(MonthlyRechargeHistoryResponse monthlyRechargeHistoryResponse);

  public void onMonthlyTollRechargeFailure(String message);
}
