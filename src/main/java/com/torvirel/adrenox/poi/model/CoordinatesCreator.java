/*
 * Parcelable factory that rebuilds Coordinates objects by passing the parcel to their Parcel
 * constructor, and allocates typed arrays of them.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CoordinatesCreator implements Parcelable.Creator {
    @Override
    public Coordinates createFromParcel(Parcel source) {
        return new Coordinates(source);
    }

    @Override
    public Coordinates[] newArray(int size) {
        return new Coordinates[size];
    }
}
