/*
 * Recreates JourneyData from a Parcel and allocates JourneyData arrays when several are unparceled
 * together.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 *Parcelable Data Creator class for Save Journey Request Model
 */
public final class JourneyDataCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.JourneyData> {
    /**
     * Delegates entirely to the JourneyData(Parcel) constructor, which reads the parcel fields in
     * order.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.JourneyData createFromParcel(Parcel parcel) {
        return new JourneyData(parcel);
    }

    /**
     * The array holds i nulls until the caller fills it.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.JourneyData[] newArray(int i) {
        return new JourneyData[i];
    }
}
