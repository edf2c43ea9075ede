/*
 * Builds a request body holding the activity's booking id and runs BookingViewHandler through
 * BackgroundWorker with a please-wait message, passing this runnable so the handler can reach the
 * same activity.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ChargingLogsLoader implements Runnable {
    public final ChargingLogsActivity activity;

    public ChargingLogsLoader(ChargingLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        JsonObject jPerameter = new JsonObject();
        // The id is read from the activity each time run executes, so it must be set before this
        // runnable is posted.
        jPerameter.addProperty("BookingId", activity.bookingId);
        //Please wait notification
        BackgroundWorker.run(activity, R.string.please_wait, new BookingViewHandler(this, jPerameter));
    }
}
