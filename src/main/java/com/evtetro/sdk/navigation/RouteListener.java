package com.evtetro.sdk.navigation;

import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

/**
 * Told when the waypoints change the route; the route is null while a new one is asked for.
 */
public interface RouteListener {
    void onRouteUpdated(DirectionsRoute route);
}
