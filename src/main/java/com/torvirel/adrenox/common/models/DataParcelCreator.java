package com.torvirel.adrenox.common.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel factory backing AppPreferenceDataModel.CREATOR.
 */
public final class DataParcelCreator
  implements Parcelable.Creator
{
  @Override
  public AppPreferenceDataModel createFromParcel(Parcel parcel)
  {
    // The parcel must be positioned at a AppPreferenceDataModel written by writeToParcel.
    return new AppPreferenceDataModel(parcel);
  }

  @Override
  public AppPreferenceDataModel[] newArray(int size)
  {
    return new AppPreferenceDataModel[size];
  }
}
