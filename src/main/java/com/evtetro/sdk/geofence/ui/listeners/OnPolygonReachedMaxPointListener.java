package com.evtetro.sdk.geofence.ui.listeners;

/**
 * Told when a polygon fence already has as many corners as allowed.
 */
public interface OnPolygonReachedMaxPointListener {

    void onReachedMaxPoint();
}
