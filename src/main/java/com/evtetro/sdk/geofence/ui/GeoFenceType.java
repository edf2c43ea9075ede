package com.evtetro.sdk.geofence.ui;

/**
 * The kind of fence being drawn.
 */
public enum GeoFenceType {
    POLYGON,
    CIRCLE,
    POLYLINE
}
