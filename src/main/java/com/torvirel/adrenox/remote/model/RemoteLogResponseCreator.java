/*
 * Parcelable.Creator for RemoteLogResponse; it has no logic of its own, so how fields are read
 * depends entirely on RemoteLogResponse's Parcel constructor.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteLogResponseCreator implements Parcelable.Creator<RemoteLogResponse> {

    @Override
    public RemoteLogResponse createFromParcel(Parcel in) {
        return new RemoteLogResponse(in);
    }

    @Override
    public RemoteLogResponse[] newArray(int size) {
        return new RemoteLogResponse[size];
    }
}
