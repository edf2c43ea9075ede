/*
 * Runnable that sends the charging status screen's booking id to JIoBPStopChargingTaskHandler
 * through BackgroundWorker, passing the please-wait string resource.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class BookingStatusRunnable implements Runnable {
    public final ChargingStatusJIOBPActivity activity;

    public BookingStatusRunnable(ChargingStatusJIOBPActivity chargingStatusJIOBPActivity) {
        this.activity = chargingStatusJIOBPActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        JsonObject jsonObject = new JsonObject();
        ChargingStatusJIOBPActivity chargingStatusJIOBPActivity = this.activity;
        // addProperty stores whatever the activity's bookingId holds at run time, so each run
        // reads the current value rather than one captured when the runnable was built.
        jsonObject.addProperty("BookingId", chargingStatusJIOBPActivity.bookingId);
        BackgroundWorker.run(chargingStatusJIOBPActivity, R.string.please_wait, new JIoBPStopChargingTaskHandler(this, jsonObject));
    }
}
