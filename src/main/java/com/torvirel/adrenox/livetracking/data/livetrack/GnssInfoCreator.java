/*
 * Unparcels GnssInfo through its Parcel constructor and allocates GnssInfo arrays of the requested
 * length.
 */
package com.torvirel.adrenox.livetracking.data.livetrack;

import android.os.Parcel;
import android.os.Parcelable;

public final class GnssInfoCreator implements Parcelable.Creator {
    @Override
    public GnssInfo[] newArray(int i) {
        return new GnssInfo[i];
    }

    @Override // android.os.Parcelable.Creator
    public GnssInfo createFromParcel(Parcel parcel) {
        return new GnssInfo(parcel);
    }
}
