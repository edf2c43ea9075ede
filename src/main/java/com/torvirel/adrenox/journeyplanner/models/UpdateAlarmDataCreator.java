/*
 * Restores UpdateAlarmData objects from a Parcel and sizes arrays of them, passing all field
 * reading to the model's parcel constructor.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Parcelable Data Creator class for Update Alarm Data Model
 */
public final class UpdateAlarmDataCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.UpdateAlarmData>{
    /**
     * The parcel is read sequentially, so the constructor must read fields in write order.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.UpdateAlarmData createFromParcel(Parcel parcel) {
        return new UpdateAlarmData(parcel);
    }

    /**
     * Slots start null; a negative i throws NegativeArraySizeException.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.UpdateAlarmData[] newArray(int i) {
        return new UpdateAlarmData[i];
    }
}
