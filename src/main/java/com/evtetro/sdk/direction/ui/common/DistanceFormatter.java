package com.evtetro.sdk.direction.ui.common;

import java.util.Locale;

/**
 * Distances of the directions list: metres below one kilometre (rounded to 10 m), kilometres
 * with one decimal up to 10 km, whole kilometres beyond.
 */
public final class DistanceFormatter {

    private DistanceFormatter() {
    }

    public static String formatDistance(double meters) {
        if (meters < 1000) {
            return Math.round(meters / 10) * 10 + " m";
        }
        double km = meters / 1000;
        return km < 10 ? String.format(Locale.ENGLISH, "%.1f km", km) : Math.round(km) + " km";
    }
}
