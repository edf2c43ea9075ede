/*
 * Rebuilds DataModel objects from a Parcel through its Parcel constructor, and allocates DataModel
 * arrays of the requested size.
 */
package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataModelCreator
  implements Parcelable.Creator
{
  @Override
  public DataModel createFromParcel(Parcel parcel)
  {
    return new DataModel(parcel);
  }

  @Override
  public DataModel[] newArray(int size)
  {
    return new DataModel[size];
  }
}
