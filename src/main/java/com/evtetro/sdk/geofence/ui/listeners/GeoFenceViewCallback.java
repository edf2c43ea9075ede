/*
 * Callbacks a geofence view reports to: radius changes, fence updates, map readiness,
 * intersections found and fence type; @Keep preserves its names through code shrinking.
 */
package com.evtetro.sdk.geofence.ui.listeners;

import androidx.annotation.Keep;

import com.evtetro.sdk.geofence.ui.GeoFence;
import com.evtetro.sdk.geofence.ui.GeoFenceType;
import com.evtetro.sdk.maps.EvtetroMap;

@Keep
public interface GeoFenceViewCallback {
    void onCircleRadiusChanging(int radius);

    void onUpdateGeoFence(GeoFence polygonSelected);

    void onGeoFenceReady(EvtetroMap evtetroMap);

    void hasIntersectionPoints();

    void geoFenceType(GeoFenceType type);
}
