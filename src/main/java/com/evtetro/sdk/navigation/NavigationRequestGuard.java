package com.evtetro.sdk.navigation;

/**
 * Whether a navigation start is being asked for, so that a second tap does not start another.
 */
public final class NavigationRequestGuard {
    public static volatile boolean navigationRequestInProgress;

    private NavigationRequestGuard() {
    }

    public static boolean isNavigationRequestIsInProgress() {
        return navigationRequestInProgress;
    }
}
