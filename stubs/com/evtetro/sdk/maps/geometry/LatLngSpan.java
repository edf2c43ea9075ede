// Stand-in for the map engine's LatLngSpan (outside code, not served): a latitude and longitude extent.
package com.evtetro.sdk.maps.geometry;

public class LatLngSpan {

    // x holds the latitude span and y the longitude span, as the parcel reader fills them.
    public double x;
    public double y;

    public LatLngSpan() {
    }
}
