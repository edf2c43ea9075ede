package com.weldazo.services.utils;

import java.util.Locale;

/**
 * Small helpers of the map service clients.
 */
public final class GalviVioUtils {

    private GalviVioUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** A REST key is a non-blank token without spaces. */
    public static boolean isAccessTokenValid(String accessToken) {
        return !isEmpty(accessToken) && !accessToken.trim().isEmpty() && !accessToken.contains(" ");
    }

    /** A coordinate with six decimals and a dot, whatever the device's locale. */
    public static String formatCoordinate(double coordinate) {
        return String.format(Locale.US, "%.6f", coordinate);
    }

    public static String join(String delimiter, Object[] tokens) {
        if (tokens == null || tokens.length == 0) {
            return null;
        }
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < tokens.length; i++) {
            if (i > 0) {
                joined.append(delimiter);
            }
            joined.append(tokens[i]);
        }
        return joined.toString();
    }
}
