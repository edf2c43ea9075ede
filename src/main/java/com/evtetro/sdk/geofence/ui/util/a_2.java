package com.evtetro.sdk.geofence.ui.util;

import android.os.Parcel;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.MapParcelCreator;

/**
 * The geofence style values under the short name the map parcel reader builds (id 6).
 */
public final class a_2 extends GeoFenceParcel {

    public static final Creator<a_2> CREATOR = new MapParcelCreator(6);

    public a_2(Parcel in) {
        super(in);
    }
}
