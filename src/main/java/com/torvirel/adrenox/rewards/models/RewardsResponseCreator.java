/*
 * Parcelable.Creator that builds RewardsResponse instances through their Parcel constructor and
 * makes typed arrays.
 */
package com.torvirel.adrenox.rewards.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class RewardsResponseCreator implements Parcelable.Creator<RewardsResponse> {
  @Override
  public RewardsResponse createFromParcel(Parcel in) {
    return new RewardsResponse(in);
  }

  @Override
  public RewardsResponse[] newArray(int size) {
    return new RewardsResponse[size];
  }
}
