/*
 * Rebuilds LocationData from a Parcel through its Parcel constructor, and allocates LocationData
 * arrays of the requested size with every slot starting null.
 */
package com.torvirel.adrenox.smarthome.model.geofense;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationDataCreator implements Parcelable.Creator<LocationData> {
    @Override
    public LocationData createFromParcel(Parcel parcel) {
        return new LocationData(parcel);
    }

    @Override
    public LocationData[] newArray(int size) {
        return new LocationData[size];
    }
}
