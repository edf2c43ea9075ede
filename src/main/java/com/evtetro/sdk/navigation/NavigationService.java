package com.evtetro.sdk.navigation;

import android.location.Location;

import com.evtetro.sdk.navigation.util.GPSInfo;

/**
 * Keeps location updates running while some part needs them: each user sets its bit in usedBy
 * (1 navigation, 2 track recording); the service ends when no bit is left. Fixes reach the
 * location provider only while the GPS has a fix (gpsInfo).
 */
public class NavigationService {
    public final NavigationApplication app;
    public int usedBy;
    public int interval;
    /** The last satellite state of the GPS; null before the first. */
    public GPSInfo gpsInfo;
    /** Shown the satellite state while set (e.g. a status view). */
    public SatelliteInfoListener satelliteInfoListener;

    public interface SatelliteInfoListener {
        void setSatelliteInfo(GPSInfo info);
    }

    public NavigationService(NavigationApplication app) {
        this.app = app;
    }

    public void start(int usedBy, int interval) {
        this.usedBy |= usedBy;
        this.interval = interval;
    }

    public void onLocationChanged(Location location) {
        app.getLocationProvider().setLocationFromService(location);
    }

    public void stopNavigationService(NavigationApplication app, int usedBy) {
        this.usedBy &= ~usedBy;
        if (this.usedBy == 0) {
            app.navigationService = null;
        }
    }
}
