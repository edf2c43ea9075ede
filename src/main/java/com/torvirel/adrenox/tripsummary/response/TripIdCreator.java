/*
 * Rebuilds TripId from a Parcel through its Parcel constructor and creates TripId arrays of a
 * requested size.
 */
package com.torvirel.adrenox.tripsummary.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripIdCreator implements Parcelable.Creator {
    @Override
    public TripId createFromParcel(Parcel in) {
        return new TripId(in);
    }

    @Override
    public TripId[] newArray(int size) {
        return new TripId[size];
    }
}
