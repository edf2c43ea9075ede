/*
 * Rebuilds Chronology objects from a Parcel through the Chronology(Parcel) constructor, and
 * allocates empty Chronology arrays of a requested size.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChronologyCreator implements Parcelable.Creator {
    public Chronology createFromParcel(Parcel in) {
        return new Chronology(in);
    }

    public Chronology[] newArray(int size) {
        return new Chronology[size];
    }
}
