/*
 * Rebuilds GeoLocation objects from a Parcel through the GeoLocation Parcel constructor, and
 * allocates typed GeoLocation arrays for Android unmarshalling.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoLocationCreator implements Parcelable.Creator<GeoLocation> {

  @Override
  public GeoLocation createFromParcel(Parcel in) {
    return new GeoLocation(in);
  }

  @Override
  public GeoLocation[] newArray(int size) {
    return new GeoLocation[size];
  }

}
