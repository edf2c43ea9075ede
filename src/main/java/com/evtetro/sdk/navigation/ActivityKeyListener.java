package com.evtetro.sdk.navigation;

/**
 * A part of the navigation engine that takes location updates, known by its id.
 */
public abstract class ActivityKeyListener {

    public abstract String getId();

    public abstract void updateLocation(NavLocation location);
}
