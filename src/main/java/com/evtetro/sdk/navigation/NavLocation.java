package com.evtetro.sdk.navigation;

import android.location.Location;

/**
 * A location fix of the navigation engine, from a provider ("gps", "map", "navigation" ...).
 */
public class NavLocation extends Location {

    public NavLocation(String provider) {
        super(provider);
    }

    public NavLocation(NavLocation location) {
        super(location);
    }
}
