package com.weldazo.util.constants;

/**
 * The tile map's fixed sizes and zoom range.
 */
public interface MapViewConstants {

    int TILE_SIZE = 256;
    int MINIMUM_ZOOMLEVEL = 4;
    int MAXIMUM_ZOOMLEVEL = 18;
}
