/*
 * Runnable that sends the complete-booking screen's booking id to BookingDetailsTaskHandler
 * through BackgroundWorker, passing the please-wait string resource.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class CompleteBookingRunnable4 implements Runnable {
    public final MahindraCompleteBookingActivity activity;

    public CompleteBookingRunnable4(MahindraCompleteBookingActivity mahindraCompleteBookingActivity) {
        this.activity = mahindraCompleteBookingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        JsonObject jsonObject = new JsonObject();
        MahindraCompleteBookingActivity mahindraCompleteBookingActivity = this.activity;
        // The request holds only BookingId, read from the activity each time run is called.
        jsonObject.addProperty("BookingId", mahindraCompleteBookingActivity.bookingId);
        BackgroundWorker.run(mahindraCompleteBookingActivity, R.string.please_wait, new BookingDetailsTaskHandler(this, jsonObject));
    }
}
