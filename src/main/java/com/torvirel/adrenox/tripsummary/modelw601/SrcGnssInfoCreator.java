/*
 * Rebuilds SrcGnssInfo objects from a Parcel through the SrcGnssInfo Parcel constructor, and
 * allocates typed SrcGnssInfo arrays for Android unmarshalling.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

public final class SrcGnssInfoCreator implements Parcelable.Creator<SrcGnssInfo> {

  @Override
  public SrcGnssInfo createFromParcel(Parcel in) {
    return new SrcGnssInfo(in);
  }

  @Override
  public SrcGnssInfo[] newArray(int size) {
    return new SrcGnssInfo[size];
  }

}
