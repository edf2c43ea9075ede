/*
 * Rebuilds DataModel objects from a Parcel by calling the Parcel constructor, and allocates arrays
 * of the requested size whose slots all start null.
 */
package com.torvirel.adrenox.smarthome.model.geofense;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataModelCreator implements Parcelable.Creator<DataModel> {
    @Override
    public DataModel createFromParcel(Parcel parcel) {
        return new DataModel(parcel);
    }

    @Override
    public DataModel[] newArray(int size) {
        return new DataModel[size];
    }
}
