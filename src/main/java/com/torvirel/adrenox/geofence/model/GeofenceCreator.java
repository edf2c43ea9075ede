/*
 * Parcelable creator for Geofence: createFromParcel delegates to the Parcel constructor, and
 * newArray returns a Geofence array of the requested size.
 */
package com.torvirel.adrenox.geofence.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeofenceCreator implements Parcelable.Creator<Geofence> {
    @Override
    public Geofence createFromParcel(Parcel in) {
        return new Geofence(in);
    }

    @Override
    public Geofence[] newArray(int size) {
        return new Geofence[size];
    }
}
