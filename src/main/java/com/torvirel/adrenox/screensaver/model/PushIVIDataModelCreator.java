/*
 * Rebuilds a PushIVIDataModel from a Parcel through its Parcel constructor, and allocates typed
 * arrays of the requested size for Android's Parcelable machinery.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushIVIDataModelCreator implements Parcelable.Creator<PushIVIDataModel> {
    @Override
    public PushIVIDataModel createFromParcel(Parcel source) {
        return new PushIVIDataModel(source);
    }

    @Override
    public PushIVIDataModel[] newArray(int size) {
        return new PushIVIDataModel[size];
    }
}
