package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel factory backing Data.CREATOR.
 */
public final class DataCreator
  implements Parcelable.Creator
{
  @Override
  public Data createFromParcel(Parcel parcel)
  {
    // The parcel must be positioned at a Data written by writeToParcel.
    return new Data(parcel);
  }

  @Override
  public Data[] newArray(int size)
  {
    return new Data[size];
  }
}
