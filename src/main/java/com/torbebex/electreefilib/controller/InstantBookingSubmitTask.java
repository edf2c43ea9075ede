/*
 * Builds an OCPI reservation request for the activity's chosen charging station and hands it to
 * BackgroundWorker. Its InstantBookingRequestRunnable handler sends the request while the
 * please-wait message shows. The top level holds the station's OCPI location and charger ids, a
 * generated reservation id, the user's EmployeeId and the expiry. A nested token object describes
 * the app user.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.fragments.OCPIOverViewFragment;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Reserves the OCPI charger of the instant booking until bookingTimeout; the request is the one the
 * station screen's reservation sends (fragments.BookingRunnable).
 */
public final class InstantBookingSubmitTask implements Runnable {

    public final InstantBookingOCPIActivity activity;
    public final String bookingTimeout;

    public InstantBookingSubmitTask(InstantBookingOCPIActivity activity, String bookingTimeout) {
        this.activity = activity;
        this.bookingTimeout = bookingTimeout;
    }

    @Override
    public void run() {
        // The device's current time in its default time zone, at minute precision with a 24-hour
        // clock; it stamps the token's last_updated.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().getTime());
        JsonObject request = new JsonObject();
        request.addProperty("location_id", activity.chargingStationInfoModel.getStationOcpiId());
        request.addProperty("evse_uid", activity.chargingStationInfoModel.getChargerOcpiId());
        // The reservation id comes from OCPIOverViewFragment's static generator, not from the
        // activity.
        request.addProperty("reservation_id", OCPIOverViewFragment.numbGenBookingId());
        request.addProperty("EmployeeId", Integer.valueOf(UserDetails.EmployeeId));
        // bookingTimeout is passed through unchanged as the reservation expiry; this task neither
        // parses nor checks its format.
        request.addProperty("expiry_date", bookingTimeout);
        JsonObject token = new JsonObject();
        token.addProperty("country_code", "IN");
        token.addProperty("party_id", activity.chargingStationInfoModel.getPartyId());
        // The token's uid reuses the charger's OCPI id, the same value sent as evse_uid.
        token.addProperty("uid", activity.chargingStationInfoModel.getChargerOcpiId());
        token.addProperty("type", "APP_USER");
        token.addProperty("contract_id", OCPIOverViewFragment.ContractIdGEN());
        token.addProperty("issuer", OCPIOverViewFragment.issuerIdGEN());
        token.addProperty("valid", true);
        token.addProperty("whitelist", "NEVER");
        token.addProperty("last_updated", now);
        request.add("token", token);
        // The request is built at run time, so it reflects the station model and UserDetails as
        // they are when the runnable executes.
        BackgroundWorker.run(activity, R.string.please_wait, new InstantBookingRequestRunnable(this, request));
    }
}
