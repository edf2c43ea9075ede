/*
 * Plays back a list of locations on its own thread. It starts at the first entry, moves toward the
 * next by the estimated speed once every 1.5 s, and posts each made-up location to the UI handler.
 * It stops when the list runs out or the owner's activeRoute becomes null, then calls
 * finishSimulation.
 */
package com.evtetro.sdk.navigation;

import android.os.Handler;

import com.evtetro.sdk.navigation.apis.NavigationLogger;

import java.util.ArrayList;
import java.util.List;

public final class LocationInterpolator extends Thread {
    /**
     * The list given to the constructor, used from the front as each point is reached.
     */
    public final List<NavLocation> pending;
    public final NavigationApplication app;
    public final SpeedEstimator owner;

    public LocationInterpolator(SpeedEstimator speedEstimator, ArrayList arrayList, NavigationApplication navigationApplication) {
        this.owner = speedEstimator;
        this.pending = arrayList;
        this.app = navigationApplication;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        SpeedEstimator speedEstimator = this.owner;
        NavLocation lastLocation = this.pending.isEmpty() ? null : new NavLocation(this.pending.remove(0));
        if (lastLocation != null) {
            lastLocation.getTime();
        }
        List<NavLocation> list = this.pending;
        float targetSpeed = SpeedEstimator.estimateSpeed(speedEstimator, (ArrayList) list, lastLocation);
        while (true) {
            // Checked each step, so clearing activeRoute stops playback after the current sleep.
            if (!list.isEmpty() && speedEstimator.activeRoute != null) {
                NavLocation location;
                // If the next point is farther than one step, a point one step toward it is made.
                // Otherwise the point is taken from the list and the speed is estimated again for
                // the remaining points.
                if (lastLocation.distanceTo(list.get(0)) > targetSpeed) {
                    location = SpeedEstimator.moveTowards(lastLocation, list.get(0), targetSpeed);
                } else {
                    location = new NavLocation(list.remove(0));
                    targetSpeed = SpeedEstimator.estimateSpeed(speedEstimator, (ArrayList) list, location);
                }
                // One step covers targetSpeed every 1.5 s, so dividing by 1.5 gives the per-second
                // speed.
                location.setSpeed((targetSpeed / 1.5f) * 1.0f);
                location.setTime(System.currentTimeMillis());
                if (!location.hasAccuracy() || Double.isNaN(location.getAccuracy())) {
                    // A missing or NaN accuracy becomes 5.
                    location.setAccuracy(5.0f);
                }
                // Bearing is set only after moving more than 3; smaller moves keep the location's
                // existing bearing.
                if (lastLocation.distanceTo(location) > 3.0f) {
                    float bearingTo = lastLocation.bearingTo(location);
                    location.setBearing(bearingTo);
                }
                androidx.core.provider.DelayedScreenTask task = new androidx.core.provider.DelayedScreenTask(24, this, location, false);
                Handler handler = this.app.uiHandler;
                handler.post(task);

                double targetDelay = (1500 / 1.0f);
                try {
                    // Sleeps 1500 ms between steps. An interruption is only logged, and the loop
                    // goes on.
                    Thread.sleep((long) targetDelay);
                } catch (InterruptedException e10) {
                    NavigationLogger.d(e10);
                }
                lastLocation = location;
            } else {
                break;
            }
        }
        speedEstimator.finishSimulation();
    }
}
