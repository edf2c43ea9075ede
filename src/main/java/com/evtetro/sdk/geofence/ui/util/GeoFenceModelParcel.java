package com.evtetro.sdk.geofence.ui.util;

import android.os.Parcel;

/**
 * The geofence style values that the shared parcel reader builds (id 7).
 */
public final class GeoFenceModelParcel extends GeoFenceParcel {

    public GeoFenceModelParcel(Parcel in) {
        super(in);
    }
}
