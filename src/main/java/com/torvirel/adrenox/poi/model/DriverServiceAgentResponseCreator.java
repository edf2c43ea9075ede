/*
 * Parcelable factory for DriverServiceAgentResponse. createFromParcel delegates to the Parcel
 * constructor, which reads fields in writeToParcel order, and newArray allocates a typed array.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DriverServiceAgentResponseCreator implements Parcelable.Creator {
    @Override
    public DriverServiceAgentResponse createFromParcel(Parcel source) {
        return new DriverServiceAgentResponse(source);
    }

    @Override
    public DriverServiceAgentResponse[] newArray(int size) {
        return new DriverServiceAgentResponse[size];
    }
}
