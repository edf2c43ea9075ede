package com.torvirel.adrenox.smarthome.model.geofense;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GeoMode from a Parcel; newArray allocates an empty, all-null array of that size.
 */
public final class GeoModeCreator implements Parcelable.Creator<GeoMode> {
    @Override
    public GeoMode createFromParcel(Parcel parcel) {
        return new GeoMode(parcel);
    }

    @Override
    public GeoMode[] newArray(int size) {
        return new GeoMode[size];
    }
}
