/*
 * Unparcels Reassessment objects and allocates Reassessment arrays, delegating field decoding to
 * the Reassessment parcel constructor.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Parcelable Data Creator class for Reassessment Model
 */
public final class ReassessmentCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.Reassessment> {
    /**
     * The constructor reads the parcel in sequence, so its read order must match the write order.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.Reassessment createFromParcel(Parcel parcel) {
        return new Reassessment(parcel);
    }

    /**
     * Slots start null; a negative i throws.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.Reassessment[] newArray(int i) {
        return new Reassessment[i];
    }
}
