package com.evtetro.sdk.navigation.location;

import com.evtetro.sdk.navigation.util.GPSInfo;

/**
 * Told of each new satellite state of the GPS.
 */
public interface GpsInfoListener {
    void onGpsInfo(GPSInfo info);
}
