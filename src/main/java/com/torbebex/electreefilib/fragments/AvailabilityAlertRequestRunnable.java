/*
 * Builds the JSON body for an availability alert from the fragment's selected station, its
 * estimated travel time and the static user details. It then hands the body to BackgroundWorker
 * with a please-wait message and an AvailabilityAlertCallback, which handles the reply.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class AvailabilityAlertRequestRunnable implements Runnable {
    public final OCPIOverViewFragment fragment;

    public AvailabilityAlertRequestRunnable(OCPIOverViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("ChargingStationId", fragment.chargingStationInfoModel.getChargingStationId());
        requestBody.addProperty("ActionId", 0);
        // durationInMin is read when the runnable executes, so the estimate sent is whatever the
        // fragment holds at that moment.
        requestBody.addProperty("EstimatedTime", fragment.durationInMin);
        requestBody.addProperty("OrganizationId", UserDetails.OrganizationId);
        requestBody.addProperty("EmployeeId", UserDetails.EmployeeId);

        BackgroundWorker.run(fragment.getContext(), R.string.please_wait, new AvailabilityAlertCallback(this, requestBody));
    }
}
