/*
 * Rebuilds SmartHomeConfigurationData objects from a Parcel through its Parcel constructor, and
 * allocates typed arrays of it for Android's Parcelable machinery.
 */
package com.torvirel.adrenox.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SmartHomeConfigurationDataCreator implements Parcelable.Creator {
  @Override
  public SmartHomeConfigurationData createFromParcel(Parcel parcel) {
    return new SmartHomeConfigurationData(parcel);
  }

  @Override
  public SmartHomeConfigurationData[] newArray(int i) {
    // Returns an array of i null slots for the framework to fill.
    return new SmartHomeConfigurationData[i];
  }
}
