/*
 * Rebuilds ShareRouteResponse objects from a Parcel through their Parcel constructor, and makes
 * arrays of that type of a given size.
 */
package com.torvirel.adrenox.tbtnavigation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareRouteResponseCreator implements Parcelable.Creator {
    @Override
    public ShareRouteResponse createFromParcel(Parcel in) {
        return new ShareRouteResponse(in);
    }

    @Override
    public ShareRouteResponse[] newArray(int size) {
        return new ShareRouteResponse[size];
    }
}
