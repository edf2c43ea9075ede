/*
 * Unparcels UpdateSettingRequest objects and creates arrays of them, relying on the request's
 * parcel constructor for all decoding.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Parcelable Data Creator class for Journey Settings Update Request Model
 */
public final class UpdateSettingRequestCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.UpdateSettingRequest> {
    /**
     * Parcel values are consumed in sequence, so the constructor's read order must match the write
     * order.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.UpdateSettingRequest createFromParcel(Parcel parcel) {
        return new UpdateSettingRequest(parcel);
    }

    /**
     * Returns i null slots; a negative i throws NegativeArraySizeException.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.UpdateSettingRequest[] newArray(int i) {
        return new UpdateSettingRequest[i];
    }
}
