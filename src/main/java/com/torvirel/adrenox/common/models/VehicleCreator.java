/*
 * Rebuilds Vehicle objects from a Parcel through Vehicle's Parcel constructor, and allocates
 * Vehicle arrays of the requested size.
 */
package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class VehicleCreator
  implements Parcelable.Creator
{
  @Override
  public Vehicle createFromParcel(Parcel parcel)
  {
    return new Vehicle(parcel);
  }

  @Override
  public Vehicle[] newArray(int size)
  {
    return new Vehicle[size];
  }
}
