/*
 * Builds ClimateControlResponse objects from a Parcel through the same Parcel constructor that
 * ClimateControlResponseCreator calls, so either creator expects exactly the same Parcel layout.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClimateControlResponseSecondCreator implements Parcelable.Creator<ClimateControlResponse> {

    @Override
    public ClimateControlResponse createFromParcel(Parcel in) {
        return new ClimateControlResponse(in);
    }

    @Override
    public ClimateControlResponse[] newArray(int size) {
        return new ClimateControlResponse[size];
    }
}
