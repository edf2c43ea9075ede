package com.evtetro.sdk.navigation.events;

/**
 * An event on the route (speed camera, hazard, toll ...) and the distance left to it, in metres.
 */
public class NavEvent {
    public final String name;
    public double distanceLeft;

    public NavEvent(String name, double distanceLeft) {
        this.name = name;
        this.distanceLeft = distanceLeft;
    }

    public String getName() {
        return name;
    }

    public double getDistanceLeft() {
        return distanceLeft;
    }
}
