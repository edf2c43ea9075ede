/*
 * Builds a JSON body holding the activity's bookingId and starts a BookingDetailsStatusTask
 * through BackgroundWorker with the please-wait text. The id is read when run executes, not when
 * the loader is built.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ChargingStatusLoader implements Runnable {
    public final ChargingStatusJIOBPActivity chargingStatusActivity;

    public ChargingStatusLoader(ChargingStatusJIOBPActivity activity) {
        this.chargingStatusActivity = activity;
    }

    @Override
    public final void run() {
        JsonObject object = new JsonObject();
        object.addProperty("BookingId", chargingStatusActivity.bookingId);
        BackgroundWorker.run(chargingStatusActivity, R.string.please_wait, new BookingDetailsStatusTask(this, object));
    }
}
