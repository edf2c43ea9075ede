/*
 * Rebuilds DataModel objects from a Parcel for Android's Parcelable machinery, leaving all field
 * reading to DataModel's Parcel constructor.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataModelCreator implements
        Parcelable.Creator<DataModel> {

    @Override
    public DataModel createFromParcel(Parcel source) {

        DataModel dataModel = new DataModel(source);
        return dataModel;
    }

    @Override
    public DataModel[] newArray(int size) {
        // Returns an array of nulls of the requested size.
        return new DataModel[size];
    }

}
