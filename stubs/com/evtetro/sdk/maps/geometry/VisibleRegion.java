// Stand-in for the map engine's VisibleRegion (outside code, not served): the four corners and bounds on screen.
package com.evtetro.sdk.maps.geometry;

import android.os.Parcel;

public class VisibleRegion {

    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLng farLeft, LatLng farRight, LatLng nearLeft, LatLng nearRight, LatLngBounds latLngBounds) {
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.latLngBounds = latLngBounds;
    }

    public VisibleRegion(Parcel in) {
        this(new LatLng(in), new LatLng(in), new LatLng(in), new LatLng(in),
                new LatLngBounds(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble()));
    }
}
