/*
 * Rebuilds RemoteLogDataModel from a Parcel by calling its Parcel constructor, which does the
 * actual reading; newArray returns a null-filled typed array.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteLogDataModelCreator implements Parcelable.Creator<RemoteLogDataModel> {

    @Override
    public RemoteLogDataModel createFromParcel(Parcel in) {
        return new RemoteLogDataModel(in);
    }

    @Override
    public RemoteLogDataModel[] newArray(int size) {
        return new RemoteLogDataModel[size];
    }
}
