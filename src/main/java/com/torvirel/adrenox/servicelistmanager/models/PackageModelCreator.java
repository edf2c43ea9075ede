/*
 * Rebuilds PackageModel objects from a Parcel for Android's Parcelable machinery, leaving every
 * field read to PackageModel's Parcel constructor.
 */
package com.torvirel.adrenox.servicelistmanager.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class PackageModelCreator implements
        Parcelable.Creator<PackageModel> {

    @Override
    public PackageModel createFromParcel(Parcel source) {

        PackageModel dataModel = new PackageModel(source);
        return dataModel;
    }

    @Override
    public PackageModel[] newArray(int size) {
        // Returns an array of nulls of the requested size.
        return new PackageModel[size];
    }

}
