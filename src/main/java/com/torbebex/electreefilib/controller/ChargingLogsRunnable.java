/*
 * Runnable that builds a TransactionId and BookingId request from the charging logs screen and
 * hands it to StopChargingTaskHandler through BackgroundWorker.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ChargingLogsRunnable implements Runnable {
    public final ChargingLogsActivity activity;

    public ChargingLogsRunnable(ChargingLogsActivity chargingLogsActivity) {
        this.activity = chargingLogsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        JsonObject jsonObject = new JsonObject();
        ChargingLogsActivity chargingLogsActivity = this.activity;
        // Long.parseLong makes TransactionId a JSON number; empty or non-numeric text throws
        // NumberFormatException out of run before any request is made.
        jsonObject.addProperty("TransactionId", Long.valueOf(Long.parseLong(chargingLogsActivity.TransactionId)));
        jsonObject.addProperty("BookingId", Integer.valueOf(chargingLogsActivity.bookingId));
        BackgroundWorker.run(chargingLogsActivity, R.string.please_wait, new StopChargingTaskHandler(this, jsonObject));
    }
}
