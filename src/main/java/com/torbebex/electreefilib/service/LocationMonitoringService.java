package com.torbebex.electreefilib.service;

/**
 * Names the broadcast that carries each new device location; ForegroundLocationService sends it
 * with the position in its extras.
 */
public final class LocationMonitoringService {
    public static final String ACTION_LOCATION_BROADCAST = LocationMonitoringService.class.getName() + "LocationBroadcast";

    private LocationMonitoringService() {
    }
}
