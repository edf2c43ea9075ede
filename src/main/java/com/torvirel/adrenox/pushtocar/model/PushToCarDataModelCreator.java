/*
 * A typed Parcelable.Creator that rebuilds PushToCarDataModel from a Parcel by passing it to that
 * class's Parcel constructor, and allocates null-filled arrays of a requested size.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushToCarDataModelCreator implements Parcelable.Creator<PushToCarDataModel> {

    public PushToCarDataModel createFromParcel(Parcel in) {
        return new PushToCarDataModel(in);
    }

    public PushToCarDataModel[] newArray(int size) {
        return new PushToCarDataModel[size];
    }

}
