package com.weldazo.layers.location;

import android.location.Location;

/**
 * Receives the fixes a location provider lets through; a null location means the user is outside
 * the service area.
 */
public interface IMyLocationConsumer {

    void onLocationChanged(Location location, IMyLocationProvider source);
}
