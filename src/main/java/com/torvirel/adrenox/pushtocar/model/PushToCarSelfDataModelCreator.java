/*
 * A typed Parcelable.Creator that rebuilds PushToCarSelfDataModel from a Parcel by handing it to
 * that class's Parcel constructor, and allocates null-filled arrays of a requested size.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushToCarSelfDataModelCreator implements Parcelable.Creator<PushToCarSelfDataModel> {

    public PushToCarSelfDataModel createFromParcel(Parcel in) {
        return new PushToCarSelfDataModel(in);
    }

    public PushToCarSelfDataModel[] newArray(int size) {
        return new PushToCarSelfDataModel[size];
    }
}
