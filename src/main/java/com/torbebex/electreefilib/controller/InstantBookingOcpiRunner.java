/*
 * Builds a charger-details request when run and executes it on the background worker with a
 * please-wait message. The request combines the instant booking screen's charger id and sequence
 * id with the signed-in user's employee, organization and master role ids.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class InstantBookingOcpiRunner implements Runnable {

     public final InstantBookingOCPIActivity activity;

    public InstantBookingOcpiRunner(InstantBookingOCPIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        JsonObject request = new JsonObject();
        // StatusID is fixed at 1, and FilterKey carries the charger id read from the activity at
        // run time.
        request.addProperty("StatusID", 1);
        request.addProperty("FilterKey", activity.ChargerID);
        request.addProperty("EmployeeId", UserDetails.EmployeeId);
        request.addProperty("OrganizationId", UserDetails.OrganizationId);
        request.addProperty("SquenceID", activity.sequenceId);
        request.addProperty("MasterRoleID", UserDetails.MasterRoleId);
        // The task receives this runner, and through it the activity and its current fields.
        BackgroundWorker.run(activity, R.string.please_wait, new ChargerDetailsTask(this, request));
    }
}
