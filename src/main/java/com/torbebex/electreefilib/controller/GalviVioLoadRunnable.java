/*
 * Each run wraps this runnable in a new MapGeoLocationTask and starts it with BackgroundWorker.
 * The task reads the activity and the request body through this object's final fields, so posting
 * the same runnable again repeats the same request.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class GalviVioLoadRunnable implements Runnable {
    public final GalviVioMahindraActivity activity;
    public final JsonObject requestBody;

    public GalviVioLoadRunnable(GalviVioMahindraActivity activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public void run() {
        BackgroundWorker.TaskHandler taskHandler = new MapGeoLocationTask(this);
        BackgroundWorker.run(activity, "", taskHandler);
    }
}
