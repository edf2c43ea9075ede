package com.evtetro.sdk.maps;

import com.evtetro.sdk.maps.location.CompassEngine;
import com.evtetro.sdk.maps.location.CompassListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The car screen's compass: the car head unit gives no phone compass, so the heading stays north and
 * the puck turns with the course of the location fixes instead.
 */
public class AutoCompassEngine implements CompassEngine {

    private final List<CompassListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void addCompassListener(CompassListener compassListener) {
        listeners.add(compassListener);
    }

    @Override
    public void removeCompassListener(CompassListener compassListener) {
        listeners.remove(compassListener);
    }

    @Override
    public float getLastHeading() {
        return 0f;
    }

    @Override
    public int getLastAccuracySensorStatus() {
        return 0;
    }
}
