/*
 * Runnable posted for map events that switches on mode. In mode 0 it throttles drags and derives a
 * search radius from the zoom level. It clamps that radius and asks the activity to load stations
 * around the map centre, using the activity's nowTime, hitTime, counter and dispatchCounter fields
 * as shared throttle and one-shot state.
 */
package com.torbebex.electreefilib;

import com.weldazo.util.GeoPoint;

/**
 * A mode of 0 handles a map drag on a GalviVioActivity. Any other mode expects the MarkerPlacer
 * that placed the markers and refreshes its activity's location and zoom filter.
 */
public final class MapDragTask implements Runnable {

    public final int mode;
    public final Object target;

    public MapDragTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                GalviVioActivity galviVioActivity = (GalviVioActivity) target;
                if (!galviVioActivity.fromOtherActivity) {
                    try {
                        galviVioActivity.nowTime = System.currentTimeMillis();
                        // Throttle reloads to at most one every 500 ms
                        if (galviVioActivity.nowTime - galviVioActivity.hitTime > 500L) {
                            GeoPoint mapCenter = galviVioActivity.mMapView.getMapCenter();
                            // Radius estimated from the current zoom level
                            String radius = "" + 22000 / (int) Math.pow(2.0, galviVioActivity.mMapView.getZoomLevel()) * 2;
                            // hitTime is stamped before the dispatch check, so the 500 ms window
                            // restarts even when no load is sent.
                            galviVioActivity.hitTime = System.currentTimeMillis();
                            // A load is sent only when both counters are 1; setting
                            // dispatchCounter to 2 afterwards stops this task from sending more
                            // loads while it stays 2.
                            if (galviVioActivity.counter == 1 && galviVioActivity.dispatchCounter == 1) {
                                // Examples: zoom 4 gives 22000/16*2 = 2750, sent unchanged; zoom 3
                                // gives 5500, capped to 5000; zoom 15 gives 22000/32768 = 0 by
                                // integer division, raised to 1.
                                if (Integer.parseInt(radius) > 3000) {
                                    radius = "5000";
                                } else if (Integer.parseInt(radius) == 0) {
                                    radius = "1";
                                }
                                ((GalviVioActivity) target)
                                        .loadChargingStationOnDrag(mapCenter.getLatitude(),
                                        mapCenter.getLongitude(), radius);
                                galviVioActivity.dispatchCounter = 2;
                            }
                            // Reached on every pass that clears the throttle, whether or not a
                            // load was sent.
                            galviVioActivity.counter = 1;
                        }
                    } catch (Exception e) {}
                }
                break;
            default:
                // Any non-zero mode casts target to MarkerPlacer, so another target type fails
                // here with ClassCastException.
                MarkerPlacer placer = (MarkerPlacer) target;
                placer.activity.locationAndZoomLevelforfilter();
        }
    }

}
