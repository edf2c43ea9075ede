/*
 * Rebuilds VehicleVariantId from a Parcel through its Parcel constructor and allocates
 * VehicleVariantId arrays; VehicleVariantId.CREATOR holds an instance of it.
 */
package com.torvirel.adrenox.routedeviation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class VehicleVariantIdCreator implements Parcelable.Creator<VehicleVariantId> {
    public VehicleVariantId createFromParcel(Parcel in) {
        return new VehicleVariantId(in);
    }

    public VehicleVariantId[] newArray(int size) {
        return new VehicleVariantId[size];
    }
}
