/*
 * Restores SaveJourneyDataModel objects from a Parcel and allocates arrays of them, leaving every
 * field read to the model's parcel constructor.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Parcelable Data Creator class for Save Journey Data Model
 */
public final class SaveJourneyDataModelCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.SaveJourneyDataModel> {
    /**
     * Values come off the parcel in sequence, so the constructor's read order must mirror the
     * write order.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.SaveJourneyDataModel createFromParcel(Parcel parcel) {
        return new SaveJourneyDataModel(parcel);
    }

    /**
     * Slots start null; a negative i throws NegativeArraySizeException.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.SaveJourneyDataModel[] newArray(int i) {
        return new SaveJourneyDataModel[i];
    }
}
