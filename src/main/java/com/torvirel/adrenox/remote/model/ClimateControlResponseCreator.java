/*
 * Parcelable.Creator for ClimateControlResponse: createFromParcel hands the Parcel to the model's
 * Parcel constructor, which does the reading, and newArray returns a null-filled array.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClimateControlResponseCreator implements Parcelable.Creator<ClimateControlResponse> {

    @Override
    public ClimateControlResponse createFromParcel(Parcel in) {
        return new ClimateControlResponse(in);
    }

    @Override
    public ClimateControlResponse[] newArray(int size) {
        return new ClimateControlResponse[size];
    }
}
