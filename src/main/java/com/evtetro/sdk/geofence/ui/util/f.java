package com.evtetro.sdk.geofence.ui.util;

import android.os.Parcel;

/**
 * The geofence style values under the short name the shared parcel reader builds.
 */
public final class f extends GeoFenceParcel {

    public f(Parcel in) {
        super(in);
    }
}
