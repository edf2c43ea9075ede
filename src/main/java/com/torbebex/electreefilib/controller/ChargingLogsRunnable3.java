/*
 * Builds a JSON body holding the activity's booking id and starts a please-wait BackgroundWorker
 * job with a ChargerUnlockHandler, passing itself so the handler can update the same
 * ChargingLogsActivity.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ChargingLogsRunnable3 implements Runnable {
    public final ChargingLogsActivity activity;

    public ChargingLogsRunnable3(ChargingLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ChargingLogsActivity activityHolder = activity;
        JsonObject JIOBPChargingSessionDataJsonObject = new JsonObject();
        // The booking id goes into the body as a JSON number under the BookingId key.
        JIOBPChargingSessionDataJsonObject.addProperty("BookingId", Integer.valueOf(activityHolder.bookingId));
        BackgroundWorker.run(activityHolder, R.string.please_wait, new ChargerUnlockHandler(this, JIOBPChargingSessionDataJsonObject));
    }
}
