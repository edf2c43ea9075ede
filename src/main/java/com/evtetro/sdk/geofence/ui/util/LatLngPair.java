/*
 * Mutable pair of map coordinates, start and end, both null until assigned.
 */
package com.evtetro.sdk.geofence.ui.util;

import com.evtetro.sdk.maps.geometry.LatLng;

public final class LatLngPair {
    public LatLng start;
    public LatLng end;
}
