/*
 * Rebuilds SharedLocationModel from a Parcel through its Parcel constructor, and allocates
 * null-filled SharedLocationModel arrays of a requested size.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SharedLocationModelCreator implements Parcelable.Creator<SharedLocationModel> {

    public SharedLocationModel createFromParcel(Parcel in) {
        return new SharedLocationModel(in);
    }

    public SharedLocationModel[] newArray(int size) {
        return new SharedLocationModel[size];
    }

}
