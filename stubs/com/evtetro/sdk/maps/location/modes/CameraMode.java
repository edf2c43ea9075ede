// Stand-in for the map engine's location CameraMode constants (outside code, not served).
package com.evtetro.sdk.maps.location.modes;

public final class CameraMode {

    public @interface Mode {
    }

    public static final int NONE = 8;
    public static final int NONE_COMPASS = 16;
    public static final int NONE_GPS = 22;
    public static final int TRACKING = 24;
    public static final int TRACKING_COMPASS = 32;
    public static final int TRACKING_GPS = 34;
    public static final int TRACKING_GPS_NORTH = 36;

    private CameraMode() {
    }
}
