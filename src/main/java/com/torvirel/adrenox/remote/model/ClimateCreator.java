/*
 * Turns a Parcel back into a Climate by passing it to Climate's Parcel constructor; newArray gives
 * a null-filled Climate array.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClimateCreator implements Parcelable.Creator<Climate> {

    @Override
    public Climate createFromParcel(Parcel in) {
        return new Climate(in);
    }

    @Override
    public Climate[] newArray(int size) {
        return new Climate[size];
    }
}
