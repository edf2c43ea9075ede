/*
 * Unparcels LiveVehicleTrackEventData by passing the parcel to its Parcel constructor, which in
 * turn unparcels the nested objects. It also allocates typed arrays of the requested length.
 */
package com.torvirel.adrenox.livetracking.data.livetrack;

import android.os.Parcel;
import android.os.Parcelable;

public final class LiveVehicleTrackEventDataCreator implements Parcelable.Creator {
    @Override
    public LiveVehicleTrackEventData[] newArray(int i) {
        return new LiveVehicleTrackEventData[i];
    }

    @Override // android.os.Parcelable.Creator
    public LiveVehicleTrackEventData createFromParcel(Parcel parcel) {
        return new LiveVehicleTrackEventData(parcel);
    }
}
