/*
 * Rebuilds DstGnssInfo objects from a Parcel through the DstGnssInfo Parcel constructor, and
 * allocates typed DstGnssInfo arrays for Android unmarshalling.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

public final class DstGnssInfoCreator implements Parcelable.Creator<DstGnssInfo> {

  @Override
  public DstGnssInfo createFromParcel(Parcel in) {
    return new DstGnssInfo(in);
  }

  @Override
  public DstGnssInfo[] newArray(int size) {
    return new DstGnssInfo[size];
  }

}
