/*
 * Rebuilds PushGpsData objects from a Parcel through its Parcel constructor, and allocates
 * PushGpsData arrays of the requested size.
 */
package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushGpsDataCreator
  implements Parcelable.Creator
{
  @Override
  public PushGpsData createFromParcel(Parcel parcel)
  {
    return new PushGpsData(parcel);
  }

  @Override
  public PushGpsData[] newArray(int size)
  {
    return new PushGpsData[size];
  }
}
