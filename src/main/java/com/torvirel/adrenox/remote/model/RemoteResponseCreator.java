/*
 * Recreates RemoteResponse from a Parcel via RemoteResponse's Parcel constructor; newArray
 * allocates a RemoteResponse array with every slot null.
 */
package com.torvirel.adrenox.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteResponseCreator implements Parcelable.Creator<RemoteResponse> {

    @Override
    public RemoteResponse createFromParcel(Parcel in) {
        return new RemoteResponse(in);
    }

    @Override
    public RemoteResponse[] newArray(int size) {
        return new RemoteResponse[size];
    }
}
