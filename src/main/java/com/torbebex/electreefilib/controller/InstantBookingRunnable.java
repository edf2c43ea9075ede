/*
 * Builds the vehicle-list filter for InstantBookingActivity and starts VehicleListTaskHandler
 * through BackgroundWorker under a please-wait message.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class InstantBookingRunnable implements Runnable {

    public final InstantBookingActivity activity;

    public InstantBookingRunnable(InstantBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JsonObject filterObject = new JsonObject();
        // ActionID and StatusID are set by the shared helper; the user fields below come from the
        // static UserDetails that LoginTask fills after a successful login.
        TripSummaryHelpers.addIntProperties(2, filterObject, "ActionID", 1, "StatusID");
        filterObject.addProperty("FilterKey", UserDetails.EmployeeId);
        filterObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        filterObject.addProperty("IsApp", true);

        BackgroundWorker.run(activity, R.string.please_wait, new VehicleListTaskHandler(this, filterObject));
    }
}
