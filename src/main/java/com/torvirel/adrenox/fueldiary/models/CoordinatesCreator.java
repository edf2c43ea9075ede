/*
 * Rebuilds Coordinates objects from a Parcel by passing it to the Coordinates parcel constructor,
 * and makes empty Coordinates arrays of the requested size.
 */
package com.torvirel.adrenox.fueldiary.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class CoordinatesCreator implements Parcelable.Creator<Coordinates> {

    @Override
    public Coordinates createFromParcel(Parcel source) {
        return new Coordinates(source);
    }

    @Override
    public Coordinates[] newArray(int size) {
        return new Coordinates[size];
    }
}
