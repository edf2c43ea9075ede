package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * Loads the details of the charger and connector the instant booking is for; ChargerDetailsTask2
 * shows them.
 */
public final class InstantBookingStatusTask implements Runnable {

    public final InstantBookingActivity activity;

    public InstantBookingStatusTask(InstantBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JsonObject request = new JsonObject();
        // The same request as the OCPI booking screen's (InstantBookingOcpiRunner).
        request.addProperty("StatusID", 1);
        request.addProperty("FilterKey", activity.ChargerID);
        request.addProperty("EmployeeId", UserDetails.EmployeeId);
        request.addProperty("OrganizationId", UserDetails.OrganizationId);
        request.addProperty("SquenceID", activity.sequenceId);
        request.addProperty("MasterRoleID", UserDetails.MasterRoleId);
        BackgroundWorker.run(activity, R.string.please_wait, new ChargerDetailsTask2(this, request));
    }
}
