/*
 * Starts the vehicle list request for ViewProfile: run() hands BackgroundWorker a VehicleListTask
 * built from this runnable, which reads the activity and the prebuilt JSON request back from these
 * fields.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class VehicleListRunnable implements Runnable {
    public final JsonObject request;
    public final ViewProfile activity;

    public VehicleListRunnable(ViewProfile activity, JsonObject request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void run() {
        BackgroundWorker.run(activity, R.string.please_wait, new VehicleListTask(this));
    }
}
