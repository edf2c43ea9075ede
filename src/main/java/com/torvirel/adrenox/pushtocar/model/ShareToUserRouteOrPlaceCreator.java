package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Referenced by ShareToUserRouteOrPlace.CREATOR; delegates to its Parcel constructor.
 */
public final class ShareToUserRouteOrPlaceCreator implements Parcelable.Creator<ShareToUserRouteOrPlace> {

    public ShareToUserRouteOrPlace createFromParcel(Parcel in) {
        return new ShareToUserRouteOrPlace(in);
    }

    public ShareToUserRouteOrPlace[] newArray(int size) {
        return new ShareToUserRouteOrPlace[size];
    }
}
