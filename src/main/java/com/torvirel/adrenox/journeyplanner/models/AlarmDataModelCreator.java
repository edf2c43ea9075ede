/*
 * Restores AlarmDataModel instances from a Parcel and sizes arrays of them, passing all reading on
 * to the model's own parcel constructor.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Parcelable Data Creator class for Alarm Data Model
 */
public final class AlarmDataModelCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.AlarmDataModel> {
    /**
     * Parcel values are read in sequence, so the constructor must consume them in the order they
     * were written.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.AlarmDataModel createFromParcel(Parcel parcel) {
        return new com.torvirel.adrenox.journeyplanner.models.AlarmDataModel(parcel);
    }

    /**
     * Returns i null slots for the caller to fill; a negative i throws NegativeArraySizeException.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.AlarmDataModel[] newArray(int i) {
        return new com.torvirel.adrenox.journeyplanner.models.AlarmDataModel[i];
    }
}
