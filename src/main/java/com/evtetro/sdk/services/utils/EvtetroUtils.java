package com.evtetro.sdk.services.utils;

/**
 * Small checks of the map service clients.
 */
public final class EvtetroUtils {

    private EvtetroUtils() {
    }

    /** A key or token is a non-blank string without spaces. */
    public static boolean isAccessTokenValid(String accessToken) {
        return accessToken != null && !accessToken.trim().isEmpty() && !accessToken.contains(" ");
    }
}
