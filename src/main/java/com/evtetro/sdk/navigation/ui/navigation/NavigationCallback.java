package com.evtetro.sdk.navigation.ui.navigation;

import com.evtetro.sdk.navigation.data.WayPoint;
import com.evtetro.sdk.navigation.model.AdviseInfo;

/**
 * Told of the course of a navigation shown in a NavigationView.
 */
public interface NavigationCallback {
    void onNavigationStarted();

    void onRouteProgress(AdviseInfo adviseInfo);

    /** A new route was taken (e.g. after leaving the old one); the text says why. */
    void onNewRoute(String reason);

    void onWayPointReached(WayPoint wayPoint);

    /** The user asked for places along the route. */
    void searchAlongRoute();

    void onNavigationCancelled();

    /** The destination was reached. */
    void onNavigationFinished();

    /** The navigation screen can close. */
    void onNavigationEnd();
}
