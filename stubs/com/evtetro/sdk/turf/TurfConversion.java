// Stand-in for the map engine's TurfConversion (outside code, not served): distance unit conversion on a
// spherical earth.
package com.evtetro.sdk.turf;

import java.util.HashMap;
import java.util.Map;

public final class TurfConversion {

    // Earth radius in each unit (mean radius 6371008.8 m).
    private static final Map<String, Double> FACTORS = new HashMap<>();

    static {
        FACTORS.put(TurfConstants.UNIT_METERS, 6371008.8);
        FACTORS.put("metres", 6371008.8);
        FACTORS.put(TurfConstants.UNIT_KILOMETERS, 6371.0088);
        FACTORS.put("kilometres", 6371.0088);
        FACTORS.put(TurfConstants.UNIT_MILES, 6371008.8 / 1609.344);
        FACTORS.put(TurfConstants.UNIT_FEET, 6371008.8 * 3.28084);
        FACTORS.put("nauticalmiles", 6371008.8 / 1852);
    }

    private TurfConversion() {
    }

    private static double factor(String unit) {
        Double factor = FACTORS.get(unit);
        if (factor == null) {
            throw new IllegalArgumentException(unit + " is not a valid unit");
        }
        return factor;
    }

    public static double lengthToRadians(double distance, String units) {
        return distance / factor(units);
    }

    public static double radiansToLength(double radians, String units) {
        return radians * factor(units);
    }

    public static double convertLength(double distance, String originalUnit, String finalUnit) {
        return radiansToLength(lengthToRadians(distance, originalUnit), finalUnit);
    }
}
