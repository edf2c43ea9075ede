/*
 * When run, builds a request holding the activity's bookingId under "BookingId" and starts
 * StopChargingTaskHandler2 through BackgroundWorker with a please-wait message. It passes itself
 * so the handler can reach the activity.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ChargingLogsRunnable2 implements Runnable {

    public final ChargingLogsActivity chargingLogsActivity;

    public ChargingLogsRunnable2(ChargingLogsActivity chargingLogsActivity) {
        this.chargingLogsActivity = chargingLogsActivity;
    }

    @Override
    public void run() {
        JsonObject getStopDetails = new JsonObject();
        getStopDetails.addProperty("BookingId", chargingLogsActivity.bookingId);

        BackgroundWorker.run(chargingLogsActivity, R.string.please_wait, new StopChargingTaskHandler2(this, getStopDetails));
    }
}
