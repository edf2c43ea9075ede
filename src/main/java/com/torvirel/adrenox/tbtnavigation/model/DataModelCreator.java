/*
 * Rebuilds DataModel objects from a Parcel through DataModel's Parcel constructor, and makes
 * DataModel arrays of a given size.
 */
package com.torvirel.adrenox.tbtnavigation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataModelCreator implements Parcelable.Creator {
    @Override
    public DataModel createFromParcel(Parcel in) {
        return new DataModel(in);
    }

    @Override
    public DataModel[] newArray(int size) {
        return new DataModel[size];
    }
}
