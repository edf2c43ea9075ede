/*
 * Receives the outcome of TollAssistApiClient.checkOrderAndRechargeStatus: the parsed
 * CheckOrderAndRechargeStatusResponse on success, or a failure message.
 */
package com.torvirel.adrenox.tollchargeassist.interfaces;

import com.torvirel.adrenox.tollchargeassist.model.CheckOrderAndRechargeStatusResponse;

public interface OnCheckOrderAndRechargeStatusResponse {
  void onCheckOrderAndRechargeStatusSuccess(CheckOrderAndRechargeStatusResponse response);

  void onCheckOrderAndRechargeStatusFailure(String message);
}
