/*
 * Parcelable.Creator for VehicleInfoResponse that rebuilds one instance from a Parcel through its
 * Parcel constructor and allocates typed arrays.
 */
package com.torvirel.adrenox.common.responses;

import android.os.Parcel;
import android.os.Parcelable;

public final class VehicleInfoResponseCreator implements Parcelable.Creator<VehicleInfoResponse> {


    public VehicleInfoResponse createFromParcel(Parcel in) {
        return new VehicleInfoResponse(in);
    }

    /**
     * The returned array holds size null entries.
     */
    public VehicleInfoResponse[] newArray(int size) {
        return (new VehicleInfoResponse[size]);
    }

}
