/*
 * Sends the activity's TransactionId and bookingId in the background with StopChargeTaskHandler,
 * showing a "please wait" message while it runs.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class TransactionDetailsRunnable implements Runnable {
    public final ChargingLogsActivity activity;

    public TransactionDetailsRunnable(ChargingLogsActivity chargingLogsActivity) {
        this.activity = chargingLogsActivity;
    }

    @Override
    public final void run() {
        JsonObject jsonObject = new JsonObject();
        ChargingLogsActivity logsActivity = this.activity;
        jsonObject.addProperty("TranscationId", logsActivity.TransactionId);
        // Integer.valueOf turns bookingId into a boxed number, so BookingId is sent as a JSON
        // number.
        jsonObject.addProperty("BookingId", Integer.valueOf(this.activity.bookingId));
        BackgroundWorker.run(this.activity, R.string.please_wait, new StopChargeTaskHandler(this, jsonObject));
    }
}
