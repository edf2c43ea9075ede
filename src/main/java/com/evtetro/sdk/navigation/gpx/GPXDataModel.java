/*
 * Reads one recorded track point from a Parcel.
 */
package com.evtetro.sdk.navigation.gpx;

import android.os.Parcel;

/**
 * One recorded track point of a GPX trace.
 */
public class GPXDataModel {

    public final double latitude;
    public final double longitude;
    public final double elevation;
    public final long time;

    public GPXDataModel(Parcel in) {
        // The read order is fixed (three doubles, then a long), so the writer must use the same
        // order.
        latitude = in.readDouble();
        longitude = in.readDouble();
        elevation = in.readDouble();
        time = in.readLong();
    }
}
