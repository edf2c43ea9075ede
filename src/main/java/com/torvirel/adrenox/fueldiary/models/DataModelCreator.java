/*
 * Rebuilds DataModel objects from a Parcel through the DataModel parcel constructor, and allocates
 * null-filled DataModel arrays of the given size.
 */
package com.torvirel.adrenox.fueldiary.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataModelCreator implements Parcelable.Creator<DataModel>{
    @Override
    public DataModel createFromParcel(Parcel source) {
        return new DataModel(source);
    }

    @Override
    public DataModel[] newArray(int size) {
        return new DataModel[size];
    }
}
