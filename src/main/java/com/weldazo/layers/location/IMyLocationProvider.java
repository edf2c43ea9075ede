package com.weldazo.layers.location;

import android.location.Location;

/**
 * A source of location fixes for the map's location layer.
 */
public interface IMyLocationProvider {

    boolean startLocationProvider(IMyLocationConsumer consumer);

    void stopLocationProvider();

    Location getLastKnownLocation();
}
