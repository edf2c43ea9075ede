/*
 * Rebuilds JourneyResponse from a Parcel and allocates JourneyResponse arrays for unparceling.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Parcelable Data Creator class for Journey Response Model
 */
public final class JourneyResponseCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.JourneyResponse> {
    /**
     * All decoding, and the order in which fields are read, lives in the JourneyResponse(Parcel)
     * constructor.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.JourneyResponse createFromParcel(Parcel parcel) {
        return new JourneyResponse(parcel);
    }

    /**
     * Returns i empty slots; a negative i throws NegativeArraySizeException.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.JourneyResponse[] newArray(int i) {
        return new JourneyResponse[i];
    }
}
