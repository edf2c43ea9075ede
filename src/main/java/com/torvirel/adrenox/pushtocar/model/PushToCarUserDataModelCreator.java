/*
 * A typed Parcelable.Creator that rebuilds PushToCarUserDataModel from a Parcel by handing it to
 * that class's Parcel constructor, and allocates null-filled arrays of a requested size.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushToCarUserDataModelCreator implements Parcelable.Creator<PushToCarUserDataModel> {

    public PushToCarUserDataModel createFromParcel(Parcel in) {
        return new PushToCarUserDataModel(in);
    }

    public PushToCarUserDataModel[] newArray(int size) {
        return new PushToCarUserDataModel[size];
    }
}
