/*
 * Rebuilds AppPreferenceRequest objects from a Parcel through its Parcel constructor, and
 * allocates AppPreferenceRequest arrays of the requested size.
 */
package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppPreferenceRequestCreator
  implements Parcelable.Creator
{
  @Override
  public AppPreferenceRequest createFromParcel(Parcel parcel)
  {
    return new AppPreferenceRequest(parcel);
  }

  @Override
  public AppPreferenceRequest[] newArray(int size)
  {
    return new AppPreferenceRequest[size];
  }
}
