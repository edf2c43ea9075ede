/*
 * Rebuilds UpdateEventResponse from a Parcel through its Parcel constructor; newArray returns an
 * array of the given size filled with nulls.
 */
package com.torvirel.adrenox.pickupreminder.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class UpdateEventResponseCreator implements Parcelable.Creator<UpdateEventResponse> {


    public UpdateEventResponse createFromParcel(Parcel in) {
        return new UpdateEventResponse(in);
    }

    public UpdateEventResponse[] newArray(int size) {
        return (new UpdateEventResponse[size]);
    }

}
