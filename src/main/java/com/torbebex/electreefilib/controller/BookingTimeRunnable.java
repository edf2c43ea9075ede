/*
 * Builds an instant-booking price request for a window that starts now and ends fifteen minutes
 * later, then hands it to BackgroundWorker. Its handler, InstantPricesTaskHandler2, sends the
 * request and writes the prices back into the owning InstantBookingActivity. The request reads the
 * station, charger and charging point IDs from that activity, so those fields must be set before
 * run is called.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class BookingTimeRunnable implements Runnable {
    public final InstantBookingActivity activity;
    public final Integer sequence;

    public BookingTimeRunnable(InstantBookingActivity activity, Integer sequence) {
        this.activity = activity;
        this.sequence  = sequence;
    }

    @Override
    public void run() {
        Calendar todayC = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String sDate = sdf.format(todayC.getTime());
        String eDate ="";
        try {
            // Moving the same Calendar forward after the start string is formatted makes the end
            // exactly 15 minutes later; 23:50 becomes 00:05, and the date rolls over to the next
            // day.
            todayC.add(Calendar.MINUTE, 15);
            eDate = sdf.format(todayC.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        JsonObject requestJson = new JsonObject();
        TripSummaryHelpers.addIntProperties(6, requestJson, "ActionID", 1, "StatusID");
        requestJson.addProperty("FilterKey", activity.chargingstationid);
        requestJson.addProperty("ChargerId", activity.ChargerID);
        requestJson.addProperty("ChargingPointId", activity.sequenceId);
        requestJson.addProperty("StartDateTime", sDate);
        requestJson.addProperty("EndDateTime", eDate);
        requestJson.addProperty("OrganizationId", UserDetails.OrganizationId);
        // Passing this runnable lets the handler reach both the activity and the sequence when the
        // response arrives.
        BackgroundWorker.run(activity,R.string.please_wait,new InstantPricesTaskHandler2(this, requestJson));
    }
}
