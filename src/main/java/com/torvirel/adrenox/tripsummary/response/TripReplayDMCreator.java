/*
 * Rebuilds TripReplayDM from a Parcel through its Parcel constructor and makes TripReplayDM arrays
 * of the size asked for.
 */
package com.torvirel.adrenox.tripsummary.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripReplayDMCreator implements Parcelable.Creator {
    @Override
    public TripReplayDM createFromParcel(Parcel in) {
        return new TripReplayDM(in);
    }

    @Override
    public TripReplayDM[] newArray(int size) {
        return new TripReplayDM[size];
    }
}
