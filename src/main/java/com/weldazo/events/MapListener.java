package com.weldazo.events;

/**
 * Told of the map's scrolls and zoom changes; returning true means the event was used.
 */
public interface MapListener {

    boolean onScroll(ScrollEvent event);

    boolean onZoom(ZoomEvent event);
}
