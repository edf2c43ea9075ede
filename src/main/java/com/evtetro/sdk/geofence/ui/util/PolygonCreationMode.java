package com.evtetro.sdk.geofence.ui.util;

/**
 * How a polygon fence is made: corner by corner with taps, or drawn freehand on the drawing board.
 * The ids are the values of the polygonCreationMode layout attribute.
 */
public enum PolygonCreationMode {
    POLYGON_CREATION_MODE_TAP(0),
    POLYGON_CREATION_MODE_DRAW(1);

    private final int id;

    PolygonCreationMode(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** An unknown id gives the tap mode. */
    public static PolygonCreationMode fromId(int id) {
        for (PolygonCreationMode mode : values()) {
            if (mode.id == id) {
                return mode;
            }
        }
        return POLYGON_CREATION_MODE_TAP;
    }
}
