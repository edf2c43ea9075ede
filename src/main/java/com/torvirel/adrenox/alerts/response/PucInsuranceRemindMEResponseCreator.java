/*
 * Backs PucInsuranceRemindMEResponse.CREATOR: createFromParcel passes the Parcel to the class's
 * Parcel constructor, which reads the fields in write order, and newArray allocates an empty typed
 * array.
 */
package com.torvirel.adrenox.alerts.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class PucInsuranceRemindMEResponseCreator implements Parcelable.Creator<PucInsuranceRemindMEResponse> {
    @Override
    public PucInsuranceRemindMEResponse createFromParcel(Parcel parcel) {
        return new PucInsuranceRemindMEResponse(parcel);
    }

    @Override
    public PucInsuranceRemindMEResponse[] newArray(int i) {
        return new PucInsuranceRemindMEResponse[i];
    }
}
