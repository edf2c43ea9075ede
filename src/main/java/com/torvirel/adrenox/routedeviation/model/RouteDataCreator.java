/*
 * Turns a Parcel back into RouteData through RouteData's Parcel constructor, which must read
 * fields in the order they were written.
 */
package com.torvirel.adrenox.routedeviation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RouteDataCreator implements Parcelable.Creator<RouteData> {
    public RouteData createFromParcel(Parcel in) {
        return new RouteData(in);
    }

    public RouteData[] newArray(int size) {
        return new RouteData[size];
    }
}
