/*
 * Rebuilds FuelLog objects from a Parcel through the FuelLog parcel constructor, and allocates
 * null-filled FuelLog arrays of the given size.
 */
package com.torvirel.adrenox.fueldiary.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class FuelLogCreator implements Parcelable.Creator<FuelLog> {

    @Override
    public FuelLog createFromParcel(Parcel source) {
        return new FuelLog(source);
    }

    @Override
    public FuelLog[] newArray(int size) {
        return new FuelLog[size];
    }
}
