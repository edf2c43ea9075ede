package com.evtetro.sdk.navigation;

import java.util.ArrayList;
import java.util.List;

/**
 * Simulates driving along a route: a LocationInterpolator replays its points as fixes, one
 * every 1.5 s, at the speed estimated from the points' timestamps.
 */
public class SpeedEstimator {
    // Metres moved per 1.5 s tick when the points carry no usable timestamps (about 50 km/h).
    public static final float DEFAULT_STEP = 20.8f;

    public final NavigationApplication app;
    /** The points being replayed; null when no simulation runs. */
    public List<NavLocation> activeRoute;
    public LocationInterpolator interpolator;

    public SpeedEstimator(NavigationApplication app) {
        this.app = app;
    }

    public boolean isSimulating() {
        return activeRoute != null;
    }

    public void startSimulation(List<NavLocation> route) {
        finishSimulation();
        activeRoute = new ArrayList<>(route);
        interpolator = new LocationInterpolator(this, new ArrayList<>(route), app);
        interpolator.start();
    }

    public void finishSimulation() {
        activeRoute = null;
        interpolator = null;
    }

    /**
     * The distance to move per tick: the speed between the current point and the next one, from
     * their times, times the 1.5 s tick; the default step when that is unknown.
     */
    public static float estimateSpeed(SpeedEstimator estimator, ArrayList<NavLocation> remaining, NavLocation current) {
        if (current == null || remaining.isEmpty()) {
            return DEFAULT_STEP;
        }
        NavLocation next = remaining.get(0);
        long millis = next.getTime() - current.getTime();
        if (millis <= 0) {
            return current.hasSpeed() && current.getSpeed() > 0 ? current.getSpeed() * 1.5f : DEFAULT_STEP;
        }
        return current.distanceTo(next) / (millis / 1000f) * 1.5f;
    }

    /** The point distance metres from start on the straight line towards target. */
    public static NavLocation moveTowards(NavLocation start, NavLocation target, float distance) {
        NavLocation location = new NavLocation(start);
        float total = start.distanceTo(target);
        if (total <= 0) {
            return location;
        }
        double fraction = Math.min(1.0, distance / total);
        location.setLatitude(start.getLatitude() + (target.getLatitude() - start.getLatitude()) * fraction);
        location.setLongitude(start.getLongitude() + (target.getLongitude() - start.getLongitude()) * fraction);
        return location;
    }
}
