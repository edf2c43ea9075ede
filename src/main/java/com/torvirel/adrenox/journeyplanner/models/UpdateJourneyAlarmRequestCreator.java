/*
 * Recreates UpdateJourneyAlarmRequest objects from a Parcel and allocates arrays of them, leaving
 * every field read to the request's parcel constructor.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Parcelable Data Creator class for Update Journey Alarm Request Model
 */
public final class UpdateJourneyAlarmRequestCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.UpdateJourneyAlarmRequest>{
    /**
     * Reads nothing here; the UpdateJourneyAlarmRequest(Parcel) constructor consumes values in the
     * order they were written.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.UpdateJourneyAlarmRequest createFromParcel(Parcel parcel) {
        return new UpdateJourneyAlarmRequest(parcel);    }

    /**
     * The array holds i nulls until filled; a negative i throws.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.UpdateJourneyAlarmRequest[] newArray(int i) {
        return new UpdateJourneyAlarmRequest[i];
    }
}
