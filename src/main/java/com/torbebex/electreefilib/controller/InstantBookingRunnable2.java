/*
 * Builds the request for the current employee's vehicle list and starts it through
 * BackgroundWorker with a please-wait string. The response goes to VehicleListTaskHandler2, which
 * receives this runnable and can reach the activity through its public field.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class InstantBookingRunnable2 implements Runnable {

    public final InstantBookingMahindraActivity activity;

    public InstantBookingRunnable2(InstantBookingMahindraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The identity values come from the static UserDetails fields, so those must be filled
        // before run. The numeric codes are sent as they stand.
        JsonObject VehicleJsonObj = new JsonObject();
        VehicleJsonObj.addProperty("ActionID", 2);
        VehicleJsonObj.addProperty("StatusID", 1);
        VehicleJsonObj.addProperty("FilterKey", UserDetails.EmployeeId);
        VehicleJsonObj.addProperty("ProductId", 1);
        VehicleJsonObj.addProperty("OrganizationId", UserDetails.OrganizationId);
        VehicleJsonObj.addProperty("IsApp", true);
        BackgroundWorker.run(activity, R.string.please_wait,
                new VehicleListTaskHandler2(this, VehicleJsonObj));
    }
}
