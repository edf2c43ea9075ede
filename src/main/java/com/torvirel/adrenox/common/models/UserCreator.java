package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel factory backing User.CREATOR.
 */
public final class UserCreator
  implements Parcelable.Creator
{
  @Override
  public User createFromParcel(Parcel parcel)
  {
    // The parcel must be positioned at a User written by writeToParcel.
    return new User(parcel);
  }

  @Override
  public User[] newArray(int size)
  {
    return new User[size];
  }
}
