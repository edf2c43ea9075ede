/*
 * Gives Android the CREATOR logic for VehicleAutoEmailStatusResponse: it builds an instance from a
 * Parcel with the Parcel constructor, and allocates arrays of the requested size.
 */
package com.torvirel.adrenox.vehicleusagereport.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class VehicleAutoEmailStatusResponseCreator implements Parcelable.Creator<VehicleAutoEmailStatusResponse> {

    public VehicleAutoEmailStatusResponse createFromParcel(Parcel preadData) {
        return new VehicleAutoEmailStatusResponse(preadData);
    }

    public VehicleAutoEmailStatusResponse[] newArray(int psize) {
        return new VehicleAutoEmailStatusResponse[psize];
    }
}
