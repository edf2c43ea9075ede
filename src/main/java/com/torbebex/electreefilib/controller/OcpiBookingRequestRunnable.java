/*
 * Builds a request holding the booking ID as a string property and starts
 * BookingDetailsTaskHandler3 through BackgroundWorker with an empty progress message. The handler
 * receives this runnable, whose activity and bookingId fields it can read.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class OcpiBookingRequestRunnable implements Runnable {
    public final InitialiseOCPICharging activity;
    public final int bookingId;

    public OcpiBookingRequestRunnable(InitialiseOCPICharging activity, int bookingId) {
        this.activity = activity;
        this.bookingId = bookingId;
    }

    @Override
    public void run() {
        JsonObject getOcpiBookingRequest = new JsonObject();
        getOcpiBookingRequest.addProperty("BookingId", String.valueOf(bookingId));
        BackgroundWorker.run(activity, "", new BookingDetailsTaskHandler3(this, getOcpiBookingRequest));
    }
}
