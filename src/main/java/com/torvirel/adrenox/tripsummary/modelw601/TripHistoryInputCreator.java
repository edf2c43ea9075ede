/*
 * Rebuilds TripHistoryInput objects from a Parcel through the TripHistoryInput Parcel constructor,
 * and allocates typed TripHistoryInput arrays for Android unmarshalling.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripHistoryInputCreator implements Parcelable.Creator<TripHistoryInput> {

  @Override
  public TripHistoryInput createFromParcel(Parcel in) {
    return new TripHistoryInput(in);
  }

  @Override
  public TripHistoryInput[] newArray(int size) {
    return new TripHistoryInput[size];
  }

}
