/*
 * Rebuilds DataModel instances through their Parcel constructor and sizes arrays of them for
 * Parcel reads; DataModel.CREATOR holds one of these.
 */
package com.torvirel.adrenox.rewards.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataModelCreator implements Parcelable.Creator<DataModel> {
  @Override
  public DataModel createFromParcel(Parcel in) {
    return new DataModel(in);
  }

  @Override
  public DataModel[] newArray(int size) {
    return new DataModel[size];
  }
}
