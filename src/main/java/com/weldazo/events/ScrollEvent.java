package com.weldazo.events;

import com.weldazo.MapView;

/**
 * The map scrolled to a new offset (mercator pixels from the world's centre).
 */
public class ScrollEvent {

    private final MapView source;
    private final int x;
    private final int y;

    public ScrollEvent(MapView source, int x, int y) {
        this.source = source;
        this.x = x;
        this.y = y;
    }

    public MapView getSource() {
        return source;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
