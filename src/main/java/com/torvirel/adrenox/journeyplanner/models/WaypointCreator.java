/*
 * Rebuilds Waypoint objects from a Parcel and allocates Waypoint arrays for bulk unparceling.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Parcelable Data Creator class for WayPoint Model
 */
public final class WaypointCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.Waypoint> {
    /**
     * The Waypoint(Parcel) constructor does all field reading, in write order.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.Waypoint createFromParcel(Parcel parcel) {
        return new Waypoint(parcel);
    }

    /**
     * Slots start null; a negative i throws.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.Waypoint[] newArray(int i) {
        return new Waypoint[i];
    }
}
