/*
 * Requests instant-booking prices for the charger selected in InstantBookingOCPIActivity over the
 * next 15 minutes. run() formats the current time and the time 15 minutes later as year-month-day
 * hours:minutes text. It builds a JSON body from the activity's station, charger and point ids
 * plus the organization, and passes it with this task to InstantPricesTaskHandler through
 * BackgroundWorker under a please-wait message.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Builds the instant-booking request for the selected charger of
 * {@link InstantBookingOCPIActivity}, covering the next 15 minutes, and runs
 * it in the background.
 */
public final class InstantBookingRequestTask implements Runnable {

    public final InstantBookingOCPIActivity activity;

    /** The charging method the price reply sets the screen up for. */
    public final Integer chargingMethod;

    /**
     * The constructor's value argument becomes chargingMethod, and this task is handed on to the
     * price handler.
     */
    public InstantBookingRequestTask(InstantBookingOCPIActivity activity, Integer value) {
        this.activity = activity;
        this.chargingMethod = value;
    }

    @Override
    public void run() {
        // ── Build start / end date-times ──────────────────────────────────────
        Calendar cal        = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String startDate    = dateFormat.format(cal.getTime());
        String endDate;

        try {
            // Calendar.add carries into the hour and day, so a start of 23:50 gives an end of
            // 00:05 on the next day.
            cal.add(Calendar.MINUTE, 15);
            endDate = dateFormat.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            // If formatting the end fails, the request is still sent with an empty end time.
            endDate = "";
        }

        // ── Build request JSON ────────────────────────────────────────────────
        JsonObject jsonObject = new JsonObject();
        TripSummaryHelpers.addIntProperties(6, jsonObject, "ActionID", 1, "StatusID");
        InstantBookingOCPIActivity a = activity;
        jsonObject.addProperty("FilterKey",           a.chargingstationid);
        jsonObject.addProperty("ChargerId",           Integer.valueOf(a.ChargerID));
        // The point field is filled from the activity's sequenceId.
        jsonObject.addProperty("ChargingPointId",     a.sequenceId);
        jsonObject.addProperty("StartDateTime",       startDate);
        jsonObject.addProperty("EndDateTime",         endDate);
        jsonObject.addProperty("OrganizationId",      Integer.valueOf(UserDetails.OrganizationId));

        // ── Run async ─────────────────────────────────────────────────────────
        BackgroundWorker.run(a, R.string.please_wait,
                new InstantPricesTaskHandler(this, jsonObject));
    }
}
