/*
 * Rebuilds ClimateSettings objects from a Parcel through its Parcel constructor, and allocates
 * ClimateSettings arrays of the requested size.
 */
package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClimateSettingsCreator
  implements Parcelable.Creator
{
  @Override
  public ClimateSettings createFromParcel(Parcel parcel)
  {
    return new ClimateSettings(parcel);
  }

  @Override
  public ClimateSettings[] newArray(int size)
  {
    return new ClimateSettings[size];
  }
}
