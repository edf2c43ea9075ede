/*
 * Receives the integer radius while it is being changed and when the change finishes.
 */
package com.evtetro.sdk.geofence.ui.listeners;

public interface GeoFenceRadiusListener {
    void onRadiusChangeFinished(int radius);

    void onRadiusChanged(int radius);
}
