package com.evtetro.sdk.navigation.util;

/**
 * Satellite state of the device's GPS: satellites in view, satellites used, and whether a fix is
 * held.
 */
public class GPSInfo {
    public int foundSatellites;
    public int usedSatellites;
    public boolean fixed;

    public GPSInfo(int foundSatellites, int usedSatellites, boolean fixed) {
        this.foundSatellites = foundSatellites;
        this.usedSatellites = usedSatellites;
        this.fixed = fixed;
    }
}
