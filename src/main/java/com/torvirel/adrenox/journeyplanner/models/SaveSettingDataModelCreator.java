/*
 * Unparcels SaveSettingDataModel objects and allocates arrays of them, with all field reading done
 * by the model's parcel constructor.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Parcelable Data Creator class for Save Journey Settings Data Model
 */
public final class SaveSettingDataModelCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.SaveSettingDataModel> {
    /**
     * The constructor consumes parcel values in sequence, so its order must match how they were
     * written.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.SaveSettingDataModel createFromParcel(Parcel parcel) {
        return new SaveSettingDataModel(parcel);
    }

    /**
     * Each of the i slots starts null; a negative i throws.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.SaveSettingDataModel[] newArray(int i) {
        return new SaveSettingDataModel[i];
    }
}
