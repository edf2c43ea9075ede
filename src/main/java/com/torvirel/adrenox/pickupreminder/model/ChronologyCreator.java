/*
 * Rebuilds a Chronology from a Parcel through its Parcel constructor and allocates null-filled
 * Chronology arrays for Android unparcelling.
 */
package com.torvirel.adrenox.pickupreminder.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChronologyCreator implements Parcelable.Creator<Chronology> {
    @Override
    public Chronology createFromParcel(Parcel source) {
        return new Chronology(source);
    }

    @Override
    public Chronology[] newArray(int size) {
        return new Chronology[size];
    }
}
