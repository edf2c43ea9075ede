/*
 * Launches MapLocationTaskHandler through the background worker with an empty progress message,
 * passing it this runnable, which carries the map activity and the request payload.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/** Starts the geofence background task for the map activity. */
public final class GeoFenceLoader implements Runnable {

    public final MahindraGeoFenceMapActivity activity;
    public final JsonObject payload;

    public GeoFenceLoader(MahindraGeoFenceMapActivity activity, JsonObject payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void run() {
        BackgroundWorker.run(activity, "", new MapLocationTaskHandler(this));
    }
}
