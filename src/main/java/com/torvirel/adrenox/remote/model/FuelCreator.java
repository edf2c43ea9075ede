/*
 * Recreates Fuel from a Parcel by calling Fuel's Parcel constructor; newArray allocates a
 * null-filled Fuel array of the requested size.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FuelCreator implements Parcelable.Creator<Fuel> {

    @Override
    public Fuel createFromParcel(Parcel in) {
        return new Fuel(in);
    }

    @Override
    public Fuel[] newArray(int size) {
        return new Fuel[size];
    }
}
