/*
 * Callback pair for a rewards request: success passes an id, failure a message.
 */
package com.torvirel.adrenox.rewards.interfaces;

public interface RewardsResponseListener {
  public void onRewardsResponseSuccess(String id);
  public void onRewardsResponseFailure(String message);
}
