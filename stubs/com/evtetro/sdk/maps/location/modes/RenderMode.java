// Stand-in for the map engine's location RenderMode constants (outside code, not served).
package com.evtetro.sdk.maps.location.modes;

public final class RenderMode {

    public static final int NORMAL = 18;
    public static final int COMPASS = 4;
    public static final int GPS = 8;

    private RenderMode() {
    }
}
