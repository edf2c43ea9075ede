package com.evtetro.sdk.navigation.routing;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.NavLocation;
import com.evtetro.sdk.navigation.apis.NavigationLogger;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.directions.EvtetroDirectionManager;
import com.evtetro.sdk.services.api.directions.EvtetroDirections;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

import java.util.List;

/**
 * Asks the directions service for the route from a start fix through the waypoints to the
 * destination, and keeps the answer while navigation follows it.
 */
public class RouteRequester {
    public DirectionsResponse route;
    public EvtetroDirectionManager pending;
    public boolean calculating;
    public boolean followingRoute;

    public boolean hasRoute() {
        return route != null;
    }

    public boolean isCalculating() {
        return calculating;
    }

    /** A new route asked for while one is already held (the driver left it). */
    public boolean isRecalculating() {
        return calculating && route != null;
    }

    public boolean isFollowingRoute() {
        return followingRoute;
    }

    public void setFollowingRoute(boolean followingRoute) {
        this.followingRoute = followingRoute;
    }

    /**
     * The destination is "longitude,latitude" or a place code; without a start fix or a
     * destination nothing is asked. A request still running is cancelled first.
     */
    public void requestRoute(String destination, List<LatLng> waypoints, NavLocation start) {
        if (destination == null || start == null) {
            return;
        }
        EvtetroDirections.Builder builder = EvtetroDirections.builder()
                .origin(Point.fromLngLat(start.getLongitude(), start.getLatitude()))
                .steps(true)
                .alternatives(false);
        if (destination.contains(",")) {
            String[] parts = destination.split(",");
            builder.destination(Point.fromLngLat(Double.parseDouble(parts[0]), Double.parseDouble(parts[1])));
        } else {
            builder.destination(destination);
        }
        for (LatLng waypoint : waypoints) {
            builder.addWaypoint(Point.fromLngLat(waypoint.getLongitude(), waypoint.getLatitude()));
        }
        if (pending != null) {
            pending.cancel();
        }
        calculating = true;
        pending = EvtetroDirectionManager.newInstance(builder.build());
        pending.call(new OnResponseCallback<DirectionsResponse>() {
            @Override
            public void onSuccess(DirectionsResponse response) {
                calculating = false;
                route = response;
            }

            @Override
            public void onError(int code, String message) {
                calculating = false;
                NavigationLogger.d("route request failed: " + code + " " + message);
            }
        });
    }
}
