/*
 * Turns a Parcel back into a Geocode through its Parcel constructor, and makes Geocode arrays of a
 * given size, with null slots, for bulk unparceling.
 */
package com.torvirel.adrenox.smarthome.model.geofense;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeocodeCreator implements Parcelable.Creator<Geocode> {
    @Override
    public Geocode createFromParcel(Parcel parcel) {
        return new Geocode(parcel);
    }

    @Override
    public Geocode[] newArray(int size) {
        return new Geocode[size];
    }
}
