/*
 * Rebuilds a SaveDataModel from a Parcel through its Parcel constructor, and allocates typed
 * arrays of the requested size for Android's Parcelable machinery.
 */
package com.torvirel.adrenox.screensaver.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SaveDataModelCreator implements Parcelable.Creator<SaveDataModel> {
    @Override
    public SaveDataModel createFromParcel(Parcel source) {
        return new SaveDataModel(source);
    }

    @Override
    public SaveDataModel[] newArray(int size) {
        return new SaveDataModel[size];
    }
}
