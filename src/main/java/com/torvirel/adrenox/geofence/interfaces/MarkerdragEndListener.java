/*
 * Callback that receives a map marker's position when a drag ends.
 */
package com.torvirel.adrenox.geofence.interfaces;

import com.evtetro.sdk.maps.geometry.LatLng;

public interface MarkerdragEndListener {
    public void onMarkerDragEnd(LatLng markerPosition);
}
