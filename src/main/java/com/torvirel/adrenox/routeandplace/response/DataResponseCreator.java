/*
 * Android Parcelable creator that rebuilds a DataResponse from a Parcel through DataResponse's
 * Parcel constructor.
 */
package com.torvirel.adrenox.routeandplace.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataResponseCreator implements Parcelable.Creator<DataResponse> {
    @Override
    public DataResponse createFromParcel(Parcel parcel) {
        return new DataResponse(parcel);
    }

    @Override
    public DataResponse[] newArray(int size) {
        // Every slot starts out null until the caller fills it.
        return new DataResponse[size];
    }
}
