package com.weldazo.util;

import com.weldazo.util.constants.MapViewConstants;

/**
 * World sizes per zoom level; scroll offsets are measured from the world's centre.
 */
public final class ZoomUtil {

    private ZoomUtil() {
    }

    /** The world's width and height in pixels at the level. */
    public static int getWorldSize(int zoomLevel) {
        return MapViewConstants.TILE_SIZE << zoomLevel;
    }

    /** How far the map may scroll from the world's centre in each direction. */
    public static int getScrollLimit(int zoomLevel) {
        return getWorldSize(zoomLevel) / 2;
    }
}
