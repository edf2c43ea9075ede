/*
 * Unpacks JourneyPlannedListResponse objects from a Parcel and builds arrays of them, leaving the
 * field-by-field work to the model's parcel constructor.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Data Creator class for Journey Planner List Model
 */
public final class JourneyPlannedListResponseCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.JourneyPlannedListResponse> {
    /**
     * The parcel's read position advances as the constructor reads, so field order there must
     * match the write order.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.JourneyPlannedListResponse createFromParcel(Parcel parcel) {
        return new JourneyPlannedListResponse(parcel);
    }

    /**
     * Slots start null; a negative size throws.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.JourneyPlannedListResponse[] newArray(int i) {
        return new JourneyPlannedListResponse[i];
    }
}
