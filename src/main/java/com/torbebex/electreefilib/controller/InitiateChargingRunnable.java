/*
 * Runnable that asks the server for one booking's details on behalf of the OCPI charging-start
 * screen. BookingDetailsTaskHandler2 reads this runnable's activity and bookingId to update that
 * screen.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class InitiateChargingRunnable implements Runnable {
    public final InitialiseOCPICharging activity;
    public final int bookingId;

    public InitiateChargingRunnable(InitialiseOCPICharging initialiseOCPICharging, int i) {
        this.activity = initialiseOCPICharging;
        this.bookingId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        JsonObject jsonObject = new JsonObject();
        // The int id is sent as a JSON string, for example 42 becomes "42", not a JSON number.
        jsonObject.addProperty("BookingId", String.valueOf(this.bookingId));
        BookingDetailsTaskHandler2 bookingDetailsTaskHandler2 = new BookingDetailsTaskHandler2(this, jsonObject);
        // An empty message string is passed here, where the other runnables pass the please-wait
        // resource.
        BackgroundWorker.run(this.activity, "", bookingDetailsTaskHandler2);
    }
}
