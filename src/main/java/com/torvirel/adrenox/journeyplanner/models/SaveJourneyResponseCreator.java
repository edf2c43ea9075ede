/*
 * Recreates SaveJourneyResponse objects from a Parcel and creates arrays of them, relying on the
 * model's parcel constructor for decoding.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Parcelable Data Creator class for Save Journey Response Model
 */
public final class SaveJourneyResponseCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.SaveJourneyResponse> {
    /**
     * Field order is fixed inside the SaveJourneyResponse(Parcel) constructor, which reads the
     * parcel sequentially.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.SaveJourneyResponse createFromParcel(Parcel parcel) {
        return new SaveJourneyResponse(parcel);
    }

    /**
     * The array is returned with i null slots; a negative i throws.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.SaveJourneyResponse[] newArray(int i) {
        return new SaveJourneyResponse[i];
    }
}
