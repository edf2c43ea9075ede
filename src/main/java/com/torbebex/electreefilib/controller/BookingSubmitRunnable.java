/*
 * Builds a reservation request for the OCPI booking screen and submits it on a background worker
 * behind a please-wait message. The out time is the current time plus the hours and minutes the
 * user selected. Both times go into a JSON body together with the station, EVSE, connector and
 * party ids from the activity's models and the signed-in employee id.
 * CreateReservationResultHandler handles the reply.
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

public final class BookingSubmitRunnable implements Runnable{
    public final InstantBookingOCPIActivity activity;

    public BookingSubmitRunnable(InstantBookingOCPIActivity instantBookingActivity){
        activity = instantBookingActivity;
    }

    @Override
    public final void run(){
        activity.duration.getText().toString();
        // Formatting the current time with this pattern and parsing it back gives a Calendar cut
        // to whole seconds.
        SimpleDateFormat inDf = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
        String inTime = AlertViewHelper.formatCurrentDate(inDf);
        Calendar outTime = Calendar.getInstance();
        try{
          outTime.setTime(inDf.parse(inTime));
          // Field 10 is Calendar.HOUR and field 12 is Calendar.MINUTE, so 2 hours and 30 minutes
          // added to 14:10 gives 16:40. A non-numeric selection throws NumberFormatException,
          // which the ParseException catch does not stop.
          outTime.add(10, Integer.parseInt(activity.selectedHrs));
          outTime.add(12, Integer.parseInt(activity.selectedMin));
        } catch(ParseException e){
            e.printStackTrace();
        }
        String str1 = activity.selectedHrs;
        String str2 = activity.selectedMin;
        Objects.toString(outTime.getTime());
        // Both times are sent as yyyy-MM-dd HH:mm, so seconds are dropped. InTime is read from the
        // clock again here, a moment after the out-time calculation.
        String oT = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(outTime.getTime());
        String iT = TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy-MM-dd HH:mm"));

       JsonObject body = new JsonObject();
       body.addProperty("LocationId", activity.chargingStationInfoModelJIOBP.getChargingStationId());
       body.addProperty("EvseUid", activity.connectorTypeDetailsModelJIOBP.getEvseUID());
       body.addProperty("ConnectorId", activity.connectorTypeDetailsModelJIOBP.getConnectorId());
       body.addProperty("InTime", iT);
       body.addProperty("OutTime", oT);
       body.addProperty("PartyId", activity.chargingStationInfoModelJIOBP.getPartyId());
       body.addProperty("EmployeeId", UserDetails.EmployeeId);
       body.addProperty("UID", "tvs001");

       BackgroundWorker.run(activity,R.string.please_wait,
               new CreateReservationResultHandler(this, body));
    }
}
