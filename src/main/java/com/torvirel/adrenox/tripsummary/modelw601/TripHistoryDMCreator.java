/*
 * Rebuilds TripHistoryDM objects from a Parcel through the TripHistoryDM Parcel constructor, and
 * allocates typed TripHistoryDM arrays for Android unmarshalling.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripHistoryDMCreator implements Parcelable.Creator<TripHistoryDM> {

  @Override
  public TripHistoryDM createFromParcel(Parcel in) {
    return new TripHistoryDM(in);
  }

  @Override
  public TripHistoryDM[] newArray(int size) {
    return new TripHistoryDM[size];
  }

}
