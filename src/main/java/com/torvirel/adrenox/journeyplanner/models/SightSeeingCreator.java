/*
 * Rebuilds SightSeeing objects from a Parcel and allocates SightSeeing arrays for unparceling.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Parcelable Data Creator class for SightSeeing Model
 */
public final class SightSeeingCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.SightSeeing> {
    /**
     * All decoding and read order live in the SightSeeing(Parcel) constructor.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.SightSeeing createFromParcel(Parcel parcel) {
        return new SightSeeing(parcel);
    }

    /**
     * Returns i null slots for the caller to fill; a negative i throws.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.SightSeeing[] newArray(int i) {
        return new SightSeeing[i];
    }
}
