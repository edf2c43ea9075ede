/*
 * Builds and sends an OCPI booking request from the current state of InstantBookingOCPIActivity.
 * run() adds the user's selected hours and minutes to the current time to get the out time. It
 * formats the in and out times as yyyy-MM-dd HH:mm and packs them into a JSON body with the
 * station, EVSE, connector, party, credential, CPO and employee ids. The request then goes to
 * BackgroundWorker with a StartChargingHandler.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

public final class OcpiBookingRunnable implements Runnable {
    public final InstantBookingOCPIActivity activity;

    public OcpiBookingRunnable(InstantBookingOCPIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        JsonObject request = new JsonObject();

        // This seconds-level pattern is used to parse the string below back into the Calendar with
        // the same pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
        String endDate = AlertViewHelper.formatCurrentDate(format);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(endDate));
            // selectedHrs and selectedMin must be integer strings; for example, 1 and 30 added to
            // 10:00:00 give 11:30:00. A non-numeric value throws NumberFormatException, which this
            // catch does not handle.
            calendar.add(Calendar.HOUR, Integer.parseInt(activity.selectedHrs));
            calendar.add(Calendar.MINUTE, Integer.parseInt(activity.selectedMin));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String selectedHrs = activity.selectedHrs;
        String selectedMin = activity.selectedMin;
        Objects.toString(calendar.getTime());
        // The out time is formatted without seconds, in the same yyyy-MM-dd HH:mm pattern used for
        // InTime.
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String strDate = format.format(calendar.getTime());
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String StartTime = TripSummaryHelpers.formatNow(s);

        request.addProperty("LocationId", activity.chargingStationInfoModelJIOBP.getStationOcpiId());
        request.addProperty("EvseUid", activity.connectorTypeDetailsModelJIOBP.getEvseUID());
        request.addProperty("ConnectorId", activity.connectorTypeDetailsModelJIOBP.getConnectorId());
        request.addProperty("InTime", StartTime);
        request.addProperty("OutTime", strDate);
        request.addProperty("PartyId",activity.chargingStationInfoModelJIOBP.getPartyId());
        request.addProperty("CredentialId",activity.chargingStationInfoModelJIOBP.getCredentialId());
        request.addProperty("EmployeeId", UserDetails.EmployeeId);
        request.addProperty("UID", "tvs001");
        request.addProperty("CPOId", activity.chargingStationInfoModelJIOBP.getCPOIId());

        // The runnable itself is passed to StartChargingHandler together with the finished
        // request.
        BackgroundWorker.run(activity,
                R.string.please_wait,
                new StartChargingHandler(this, request));
    }
}
