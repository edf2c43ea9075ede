package com.evtetro.sdk.navigation;

import android.location.Location;

/**
 * The latest fix of the navigation engine, from the device or from the route simulation.
 */
public class NavigationLocationProvider {
    public final NavigationApplication app;
    public final SpeedEstimator locationSimulation;
    public NavLocation lastKnownLocation;

    public NavigationLocationProvider(NavigationApplication app) {
        this.app = app;
        this.locationSimulation = new SpeedEstimator(app);
    }

    public SpeedEstimator getLocationSimulation() {
        return locationSimulation;
    }

    public NavLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    /** A device fix; ignored while the route is simulated. */
    public void setLocationFromService(Location location) {
        if (!locationSimulation.isSimulating()) {
            updateLocation(convertLocation(location, app));
        }
    }

    public void setLocationFromSimulation(NavLocation location) {
        updateLocation(location);
    }

    public void updateLocation(NavLocation location) {
        lastKnownLocation = location;
        if (location != null && app.getSettings().monitoring.get()) {
            app.getSavingTrackHelper().addLocation(location);
        }
    }

    /** The fix as a navigation location, or null for none. */
    public static NavLocation convertLocation(Location location, NavigationApplication app) {
        if (location == null) {
            return null;
        }
        NavLocation navLocation = new NavLocation(location.getProvider());
        navLocation.set(location);
        return navLocation;
    }
}
