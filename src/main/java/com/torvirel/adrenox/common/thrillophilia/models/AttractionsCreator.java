/*
 * Rebuilds Attractions objects from a Parcel through the Parcel constructor and makes arrays of
 * them, serving as Attractions.CREATOR.
 */
package com.torvirel.adrenox.common.thrillophilia.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttractionsCreator implements Parcelable.Creator<Attractions> {
    @Override
    public Attractions createFromParcel(Parcel source) {
        return new Attractions(source);
    }

    @Override
    public Attractions[] newArray(int size) {
        return new Attractions[size];
    }
}
