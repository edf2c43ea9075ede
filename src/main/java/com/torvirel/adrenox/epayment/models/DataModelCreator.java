/*
 * Serves as the Parcelable.Creator for DataModel: createFromParcel passes the parcel to
 * DataModel's Parcel constructor, and newArray allocates an empty typed array.
 */
package com.torvirel.adrenox.epayment.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataModelCreator implements Parcelable.Creator {


    @Override
    public DataModel createFromParcel(Parcel source) {
        return new DataModel(source);
    }

    @Override
    public DataModel[] newArray(int size) {
        return new DataModel[size];
    }
}
