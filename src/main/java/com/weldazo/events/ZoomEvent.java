/*
 * Immutable record of a zoom change: the MapView that raised it and the level the zoom settled at,
 * as MapView.applyZoomLevel builds it.
 */
package com.weldazo.events;

import com.weldazo.MapView;

/**
 * The map's zoom level changed.
 */
public class ZoomEvent {

    private final MapView source;
    private final int zoomLevel;

    public ZoomEvent(MapView source, int zoomLevel) {
        this.source = source;
        this.zoomLevel = zoomLevel;
    }

    public MapView getSource() {
        return source;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }
}
