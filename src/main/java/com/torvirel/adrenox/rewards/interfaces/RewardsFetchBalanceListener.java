/*
 * Callback pair for a balance fetch: success delivers the parsed DataModel, failure a message
 * string.
 */
package com.torvirel.adrenox.rewards.interfaces;

import com.torvirel.adrenox.rewards.models.DataModel;

public interface RewardsFetchBalanceListener {
  public void onFetchBalanceResponseSuccess(
      DataModel rewardsBalanceResponseModel);
  public void onFetchBalanceResponseFailure(String message);
}
