package com.evtetro.sdk.navigation;

/**
 * Distance and duration texts of the navigation screens, in the session's distance units.
 */
public final class NavigationFormatter {

    private NavigationFormatter() {
    }

    /** e.g. "450 m", "2.4 km", "12 km" (or feet and miles); empty without a session. */
    public static String getFormattedDistance(float meters, NavigationApplication app) {
        return DistanceFormatter.formatDistance(app, meters, true, 1f, null).toString();
    }

    /** e.g. "1 hr 5 min", "25 min". */
    public static String getFormattedDuration(int seconds, NavigationApplication app) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        return hours > 0 ? hours + " hr " + minutes + " min" : minutes + " min";
    }
}
