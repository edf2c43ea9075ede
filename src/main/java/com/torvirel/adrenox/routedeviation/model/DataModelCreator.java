/*
 * Lets Android unparcel DataModel instances by handing the Parcel to the DataModel constructor,
 * and sizes DataModel arrays on request.
 */
package com.torvirel.adrenox.routedeviation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataModelCreator implements Parcelable.Creator<DataModel> {
    public DataModel createFromParcel(Parcel in) {
        return new DataModel(in);
    }

    public DataModel[] newArray(int size) {
        return new DataModel[size];
    }
}
