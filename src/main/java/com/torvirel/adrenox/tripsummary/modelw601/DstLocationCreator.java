/*
 * Rebuilds DstLocation objects from a Parcel through the DstLocation Parcel constructor, and
 * allocates typed DstLocation arrays for Android unmarshalling.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

public final class DstLocationCreator implements Parcelable.Creator<DstLocation> {

  @Override
  public DstLocation createFromParcel(Parcel in) {
    return new DstLocation(in);
  }

  @Override
  public DstLocation[] newArray(int size) {
    return new DstLocation[size];
  }

}
