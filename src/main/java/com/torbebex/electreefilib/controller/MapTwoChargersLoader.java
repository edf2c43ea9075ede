/*
 * Runnable that starts a background load for the two-charger map screen with an empty progress
 * message, giving MapLocationLoader this holder to read the activity and JSON request from.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * Passes itself to MapLocationLoader, which reads activity and request from this object.
 */
public final class MapTwoChargersLoader implements Runnable {
    public final GalviVioMahindraTwoActivity activity;
    public final JsonObject request;

    public MapTwoChargersLoader(GalviVioMahindraTwoActivity activity, JsonObject request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void run() {
        BackgroundWorker.run(activity, "", new MapLocationLoader(this));
    }
}
