/*
 * Parcelable factory for FuelNavigationResponse. createFromParcel delegates to the Parcel
 * constructor, and newArray allocates a typed array.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FuelNavigationResponseCreator implements Parcelable.Creator {
    @Override
    public FuelNavigationResponse createFromParcel(Parcel source) {
        return new FuelNavigationResponse(source);
    }

    @Override
    public FuelNavigationResponse[] newArray(int size) {
        return new FuelNavigationResponse[size];
    }
}
