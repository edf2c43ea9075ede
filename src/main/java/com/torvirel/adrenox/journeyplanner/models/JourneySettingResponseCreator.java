/*
 * Restores JourneySettingResponse objects from a Parcel and creates sized arrays of them, relying
 * on the model's parcel constructor to read each field.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Parcelable Data Creator class for Journey Settings Response Model
 */
public final class JourneySettingResponseCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.JourneySettingResponse> {
    /**
     * Reads nothing itself; the constructor must consume values in the same sequence they were
     * written.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.JourneySettingResponse createFromParcel(Parcel parcel) {
        return new JourneySettingResponse(parcel);
    }

    /**
     * Each slot starts null and a negative i throws.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.JourneySettingResponse[] newArray(int i) {
        return new JourneySettingResponse[i];
    }
}
