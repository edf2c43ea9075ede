/*
 * Puts the activity's chargingStationBookingId into a JSON body as "ReservationId" and starts a
 * StartChargeTaskHandler through BackgroundWorker with the please-wait text. The handler later
 * reaches the activity through this runnable.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class StartChargeRunnable implements Runnable {
    public final InitialiseOCPICharging activity;

    public StartChargeRunnable(InitialiseOCPICharging activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        JsonObject object = new JsonObject();
        object.addProperty("ReservationId", activity.chargingStationBookingId);
        BackgroundWorker.run(activity, R.string.please_wait, new StartChargeTaskHandler(this, object));
    }
}
