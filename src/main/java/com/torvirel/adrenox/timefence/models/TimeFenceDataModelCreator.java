/*
 * Rebuilds TimeFenceDataModel objects from a Parcel by handing it to the model's Parcel
 * constructor, and makes empty arrays of the requested size.
 */
package com.torvirel.adrenox.timefence.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeFenceDataModelCreator implements Parcelable.Creator<TimeFenceDataModel> {
    @Override
    public TimeFenceDataModel createFromParcel(Parcel parcel) {
        return new TimeFenceDataModel(parcel);
    }

    @Override
    public TimeFenceDataModel[] newArray(int i) {
        return new TimeFenceDataModel[i];
    }
}
