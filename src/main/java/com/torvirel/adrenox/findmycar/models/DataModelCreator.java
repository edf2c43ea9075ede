/*
 * Lets Android's Parcelable machinery rebuild DataModel objects from a Parcel and allocate empty
 * DataModel arrays.
 */
package com.torvirel.adrenox.findmycar.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataModelCreator implements Parcelable.Creator<DataModel> {

    @Override
    public DataModel createFromParcel(Parcel source) {
        return new DataModel(source);
    }

    @Override
    public DataModel[] newArray(int size) {
        return new DataModel[size];
    }
}
