/*
 * Rebuilds Locations from a Parcel through its Parcel constructor. DataModel reaches it through
 * Locations.CREATOR for each list element, and newArray gives arrays filled with null.
 */
package com.torvirel.adrenox.smarthome.model.geofense;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationsCreator implements Parcelable.Creator<Locations> {
    @Override
    public Locations createFromParcel(Parcel parcel) {
        return new Locations(parcel);
    }

    @Override
    public Locations[] newArray(int size) {
        return new Locations[size];
    }
}
