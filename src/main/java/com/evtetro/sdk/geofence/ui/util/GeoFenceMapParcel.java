package com.evtetro.sdk.geofence.ui.util;

import android.os.Parcel;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.MapParcelCreator;

/**
 * The geofence style values that the map parcel reader builds (id 6).
 */
public final class GeoFenceMapParcel extends GeoFenceParcel {

    public static final Creator<GeoFenceMapParcel> CREATOR = new MapParcelCreator(6);

    public GeoFenceMapParcel(Parcel in) {
        super(in);
    }
}
