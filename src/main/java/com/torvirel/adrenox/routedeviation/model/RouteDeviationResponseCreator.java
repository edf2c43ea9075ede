/*
 * Recreates RouteDeviationResponse objects from a Parcel by delegating to the response's Parcel
 * constructor, and supplies typed arrays of null entries for bulk unparceling of responses.
 */
package com.torvirel.adrenox.routedeviation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RouteDeviationResponseCreator implements Parcelable.Creator<RouteDeviationResponse> {
    public RouteDeviationResponse createFromParcel(Parcel in) {
        return new RouteDeviationResponse(in);
    }

    public RouteDeviationResponse[] newArray(int size) {
        return new RouteDeviationResponse[size];
    }
}
