package com.evtetro.sdk.navigation.util;

/**
 * Small text helpers of the navigation engine.
 */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    /** True for null, empty or blank text. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
