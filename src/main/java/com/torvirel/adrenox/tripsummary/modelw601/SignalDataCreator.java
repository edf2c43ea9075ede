/*
 * Rebuilds SignalData objects from a Parcel through the SignalData Parcel constructor, and
 * allocates typed SignalData arrays for Android unmarshalling.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignalDataCreator implements Parcelable.Creator<SignalData> {

  @Override
  public SignalData createFromParcel(Parcel in) {
    return new SignalData(in);
  }

  @Override
  public SignalData[] newArray(int size) {
    return new SignalData[size];
  }

}
