/*
 * Unparcels CanData by handing the parcel to CanData's Parcel constructor, and allocates CanData
 * arrays of the requested length for the framework.
 */
package com.torvirel.adrenox.livetracking.data.livetrack;

import android.os.Parcel;
import android.os.Parcelable;

public final class CanDataCreator implements Parcelable.Creator {
    @Override
    public CanData[] newArray(int i) {
        return new CanData[i];
    }

    @Override // android.os.Parcelable.Creator
    public CanData createFromParcel(Parcel parcel) {
        return new CanData(parcel);
    }
}
