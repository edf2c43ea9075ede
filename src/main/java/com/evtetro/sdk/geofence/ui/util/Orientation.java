package com.evtetro.sdk.geofence.ui.util;

/**
 * The winding a drawn polygon is turned into: kept as drawn (NONE), or made convex and wound clockwise
 * or anticlockwise.
 */
public enum Orientation {
    NONE,
    CLOCKWISE,
    ANTI_CLOCKWISE
}
