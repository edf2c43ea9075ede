/*
 * Lets Android rebuild RefreshVehicleLocationResponse objects by passing the Parcel to that
 * class's Parcel constructor.
 */
package com.torvirel.adrenox.findmycar.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefreshVehicleLocationResponseCreator implements Parcelable.Creator<RefreshVehicleLocationResponse> {

    @Override
    public RefreshVehicleLocationResponse createFromParcel(Parcel source) {
        return new RefreshVehicleLocationResponse(source);
    }

    @Override
    public RefreshVehicleLocationResponse[] newArray(int size) {
        // Every slot of the returned array starts as null.
        return new RefreshVehicleLocationResponse[size];
    }
}
