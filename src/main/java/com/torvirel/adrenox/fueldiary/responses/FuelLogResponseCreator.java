/*
 * Rebuilds FuelLogResponse objects from a Parcel through its Parcel constructor, and makes arrays
 * of them for Parcelable.Creator.
 */
package com.torvirel.adrenox.fueldiary.responses;

import android.os.Parcel;
import android.os.Parcelable;

public final class FuelLogResponseCreator implements Parcelable.Creator<FuelLogResponse>{

    @Override
    public FuelLogResponse createFromParcel(Parcel in) {
        return new FuelLogResponse(in);
    }

    @Override
    public FuelLogResponse[] newArray(int size) {
        // Slots start null for the caller to fill.
        return new FuelLogResponse[size];
    }
}
