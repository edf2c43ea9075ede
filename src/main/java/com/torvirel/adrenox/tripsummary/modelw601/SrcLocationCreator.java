/*
 * Rebuilds SrcLocation objects from a Parcel through the SrcLocation Parcel constructor, and
 * allocates typed SrcLocation arrays for Android unmarshalling.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

public final class SrcLocationCreator implements Parcelable.Creator<SrcLocation> {

  @Override
  public SrcLocation createFromParcel(Parcel in) {
    return new SrcLocation(in);
  }

  @Override
  public SrcLocation[] newArray(int size) {
    return new SrcLocation[size];
  }

}
