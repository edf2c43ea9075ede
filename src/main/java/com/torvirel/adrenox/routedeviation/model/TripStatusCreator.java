/*
 * Android's Parcel machinery calls this creator to rebuild TripStatus from a Parcel and to
 * allocate TripStatus arrays of a given size.
 */
package com.torvirel.adrenox.routedeviation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripStatusCreator implements Parcelable.Creator<TripStatus> {
    public TripStatus createFromParcel(Parcel in) {
        return new TripStatus(in);
    }

    public TripStatus[] newArray(int size) {
        return new TripStatus[size];
    }
}
