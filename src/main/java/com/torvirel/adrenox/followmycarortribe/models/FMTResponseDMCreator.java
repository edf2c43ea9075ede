/*
 * Parcelable creator that rebuilds FMTResponseDM instances through their Parcel constructor and
 * allocates FMTResponseDM arrays of the requested length, every slot null.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class FMTResponseDMCreator implements Parcelable.Creator<FMTResponseDM> {
    @Override
    public FMTResponseDM createFromParcel(Parcel parcel) {
        return new FMTResponseDM(parcel);
    }

    @Override
    public FMTResponseDM[] newArray(int i) {
        return new FMTResponseDM[i];
    }
}
