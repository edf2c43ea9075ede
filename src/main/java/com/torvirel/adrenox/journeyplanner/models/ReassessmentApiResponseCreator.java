/*
 * Recreates ReassessmentApiResponse objects from a Parcel and allocates arrays of them, with the
 * model's parcel constructor doing all reading.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Parcelable Data Creator class for Reassessment API Response Model
 */
public final class ReassessmentApiResponseCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.ReassessmentApiResponse> {
    /**
     * Field order is set by the ReassessmentApiResponse(Parcel) constructor, which reads the
     * parcel sequentially.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.ReassessmentApiResponse createFromParcel(Parcel parcel) {
        return new ReassessmentApiResponse(parcel);
    }

    /**
     * The new array holds i nulls; a negative i throws.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.ReassessmentApiResponse[] newArray(int i) {
        return new ReassessmentApiResponse[i];
    }
}
