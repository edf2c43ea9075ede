// Stand-in for the map engine's Turf unit constants (outside code, not served).
package com.evtetro.sdk.turf;

public final class TurfConstants {

    public static final String UNIT_KILOMETERS = "kilometers";
    public static final String UNIT_METERS = "meters";
    public static final String UNIT_MILES = "miles";
    public static final String UNIT_FEET = "feet";
    public static final String UNIT_DEFAULT = UNIT_KILOMETERS;

    private TurfConstants() {
    }
}
