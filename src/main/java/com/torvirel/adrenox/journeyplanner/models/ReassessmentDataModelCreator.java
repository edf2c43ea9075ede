/*
 * Rebuilds ReassessmentDataModel objects from a Parcel and sizes arrays of them for bulk reads.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;

/**
 * Holds no state, so one instance can serve every unparceling call.
 */
public final class ReassessmentDataModelCreator implements android.os.Parcelable.Creator<com.torvirel.adrenox.journeyplanner.models.ReassessmentDataModel>{
    /**
     * The ReassessmentDataModel(Parcel) constructor does all field reading, in write order.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.ReassessmentDataModel createFromParcel(Parcel parcel) {
        return new ReassessmentDataModel(parcel);
    }

    /**
     * Returns i null slots; a negative i throws.
     */
    @Override
    public com.torvirel.adrenox.journeyplanner.models.ReassessmentDataModel[] newArray(int i) {
        return new ReassessmentDataModel[i];
    }
}
