/*
 * Satisfies CompassEngine without any sensor: accuracy status and heading are always 0. Listeners
 * passed in are neither stored nor called, so removing one has no effect.
 */
package com.torbebex.electreefilib.utils;

import androidx.annotation.NonNull;

import com.evtetro.sdk.maps.location.CompassEngine;
import com.evtetro.sdk.maps.location.CompassListener;

/**
 * Basic implementation of {@link CompassEngine} which reports default values for each method.
 */
public class NavigationCompassEngine implements CompassEngine {

    public NavigationCompassEngine() {
    }

    @Override
    public int getLastAccuracySensorStatus() {
        return 0;
    }

    @Override
    public float getLastHeading() {
        return 0f;
    }

    @Override
    public void addCompassListener(@NonNull CompassListener compassListener) {

    }

    @Override
    public void removeCompassListener(@NonNull CompassListener compassListener) {

    }

}
