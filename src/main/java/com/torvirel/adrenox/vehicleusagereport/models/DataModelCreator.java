/*
 * Rebuilds DataModel instances from a Parcel through DataModel's Parcel constructor, and allocates
 * DataModel arrays of a requested size.
 */
package com.torvirel.adrenox.vehicleusagereport.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataModelCreator implements Parcelable.Creator<DataModel> {

    public DataModel createFromParcel(Parcel preadData) {
        return new DataModel(preadData);
    }

    public DataModel[] newArray(int psize) {
        return new DataModel[psize];
    }

}
