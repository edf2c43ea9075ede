/*
 * Lets Android rebuild RenamePlaceRequest objects and arrays from Parcel data by passing the
 * Parcel to that class's Parcel constructor.
 */
package com.torvirel.adrenox.routeandplace.request;

import android.os.Parcel;
import android.os.Parcelable;

public final class RenamePlaceRequestCreator implements Parcelable.Creator<RenamePlaceRequest> {
    @Override
    public RenamePlaceRequest createFromParcel(Parcel in) {
        return new RenamePlaceRequest(in);
    }

    @Override
    public RenamePlaceRequest[] newArray(int size) {
        return new RenamePlaceRequest[size];
    }
}
