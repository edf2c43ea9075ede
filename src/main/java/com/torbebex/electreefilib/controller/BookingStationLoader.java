/*
 * Asks for the operator list of the station shown on the booking success screen, sending its
 * stationId as text and showing a please-wait message.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class BookingStationLoader implements Runnable {
    public final BookingSuccessActivity activity;

    public BookingStationLoader(BookingSuccessActivity bookingSuccessActivity) {
        this.activity = bookingSuccessActivity;
    }

    @Override
    public final void run() {
        JsonObject jsonObject = new JsonObject();
        BookingSuccessActivity bookingSuccessActivity = this.activity;
        jsonObject.addProperty("StationID", String.valueOf(bookingSuccessActivity.stationId));
        BackgroundWorker.run(bookingSuccessActivity, R.string.please_wait, new OperatorListHandler(this, jsonObject));
    }
}
