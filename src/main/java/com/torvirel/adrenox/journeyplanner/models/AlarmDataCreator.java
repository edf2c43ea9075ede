/*
 * Rebuilds AlarmData objects from a Parcel and allocates AlarmData arrays for unparceling.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Parcelable Data Creator class for Alarm Data
 */

public final class AlarmDataCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.AlarmData> {
    /**
     * The AlarmData(Parcel) constructor does all field reading, so the read order is kept there.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.AlarmData createFromParcel(Parcel parcel) {
        return new AlarmData(parcel);
    }

    /**
     * Every slot of the returned array starts null, and a negative i throws.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.AlarmData[] newArray(int i) {
        return new AlarmData[i];
    }
}
