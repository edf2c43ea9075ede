package com.evtetro.sdk.direction.ui.model;

import android.os.Parcel;

/**
 * A stop of the direction screen: its name, address and position.
 */
public class DirectionPoint {

    public final String placeName;
    public final String placeAddress;
    public final double latitude;
    public final double longitude;

    public DirectionPoint(Parcel in) {
        placeName = in.readString();
        placeAddress = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }
}
