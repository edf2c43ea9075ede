/*
 * Turns a Parcel back into a LocationGeocode through its Parcel constructor, and creates
 * LocationGeocode arrays of the requested size whose slots start null.
 */
package com.torvirel.adrenox.smarthome.model.geofense;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationGeocodeCreator implements Parcelable.Creator<LocationGeocode> {
    @Override
    public LocationGeocode createFromParcel(Parcel parcel) {
        return new LocationGeocode(parcel);
    }

    @Override
    public LocationGeocode[] newArray(int size) {
        return new LocationGeocode[size];
    }
}
