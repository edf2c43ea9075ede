package com.torbebex.electreefilib.controller;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * Creates the roaming (OCPI) booking of the instant booking screen for the chosen window; the
 * booking sent is the screen's booking detail.
 */
public final class InstantBookingRunnable3 implements Runnable {
    public final InstantBookingMahindraActivity activity;
    public final String startDateTime;
    public final String endDateTime;

    public InstantBookingRunnable3(InstantBookingMahindraActivity activity, String startDateTime, String endDateTime) {
        this.activity = activity;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    @Override
    public void run() {
        activity.bookingDetail.setBookingStartTime(startDateTime);
        activity.bookingDetail.setBookingEndTime(endDateTime);
        JsonObject body = new Gson().toJsonTree(activity.bookingDetail).getAsJsonObject();
        BackgroundWorker.run(activity, R.string.please_wait, new BookingResponseHandler(this, body));
    }
}
