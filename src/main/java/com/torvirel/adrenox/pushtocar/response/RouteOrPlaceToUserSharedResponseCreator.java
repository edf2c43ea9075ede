/*
 * Rebuilds RouteOrPlaceToUserSharedResponse from a Parcel by delegating to its Parcel constructor,
 * and makes typed arrays of it; the response class exposes it as CREATOR.
 */
package com.torvirel.adrenox.pushtocar.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class RouteOrPlaceToUserSharedResponseCreator implements Parcelable.Creator {
    @Override
    public RouteOrPlaceToUserSharedResponse createFromParcel(Parcel in) {
        return new RouteOrPlaceToUserSharedResponse(in);
    }

    @Override
    public RouteOrPlaceToUserSharedResponse[] newArray(int size) {
        return new RouteOrPlaceToUserSharedResponse[size];
    }
}
