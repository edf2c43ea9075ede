/*
 * Unparcels GnssInfoForPID by calling its Parcel constructor, and allocates GnssInfoForPID arrays
 * of the requested length for the framework.
 */
package com.torvirel.adrenox.livetracking.data.livetrack;

import android.os.Parcel;
import android.os.Parcelable;

public final class GnssInfoForPIDCreator implements Parcelable.Creator {
    @Override
    public GnssInfoForPID[] newArray(int i) {
        return new GnssInfoForPID[i];
    }

    @Override // android.os.Parcelable.Creator
    public GnssInfoForPID createFromParcel(Parcel parcel) {
        return new GnssInfoForPID(parcel);
    }
}
