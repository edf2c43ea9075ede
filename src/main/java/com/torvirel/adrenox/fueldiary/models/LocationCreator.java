package com.torvirel.adrenox.fueldiary.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds Location through its Parcel constructor for Parcelable.CREATOR use.
 */
public final class LocationCreator implements Parcelable.Creator<Location> {
    @Override
    public Location createFromParcel(Parcel source) {
        return new Location(source);
    }

    @Override
    public Location[] newArray(int size) {
        return new Location[size];
    }
}
