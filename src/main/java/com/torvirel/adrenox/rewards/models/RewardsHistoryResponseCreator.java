/*
 * Parcelable.Creator that builds RewardsHistoryResponse instances through their Parcel constructor
 * and makes typed arrays.
 */
package com.torvirel.adrenox.rewards.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class RewardsHistoryResponseCreator implements Parcelable.Creator<RewardsHistoryResponse> {
  @Override
  public RewardsHistoryResponse createFromParcel(Parcel in) {
    return new RewardsHistoryResponse(in);
  }

  @Override
  public RewardsHistoryResponse[] newArray(int size) {
    return new RewardsHistoryResponse[size];
  }
}
