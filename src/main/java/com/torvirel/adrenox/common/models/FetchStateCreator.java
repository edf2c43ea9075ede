/*
 * Rebuilds FetchState objects from a Parcel, passing null as the second constructor argument, and
 * allocates FetchState arrays of any size.
 */
package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class FetchStateCreator
  implements Parcelable.Creator
{
  @Override
  public FetchState createFromParcel(Parcel parcel)
  {
    return new FetchState(parcel, null);
  }

  @Override
  public FetchState[] newArray(int size)
  {
    return new FetchState[size];
  }
}
