/*
 * Rebuilds DataModel objects from a Parcel by calling its Parcel constructor, and allocates typed
 * arrays for Android's Parcelable machinery.
 */
package com.torvirel.adrenox.featureawareness.models.datamodel;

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
