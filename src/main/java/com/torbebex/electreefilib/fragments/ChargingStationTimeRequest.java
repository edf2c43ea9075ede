/*
 * Builds the request body for a charging station's estimated time and runs it on BackgroundWorker
 * behind a please-wait message. The station id and duration in minutes come from the given
 * OverViewFragment, and the organization and employee ids come from UserDetails.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ChargingStationTimeRequest implements Runnable {
    public final OverViewFragment overViewFragment;

    public ChargingStationTimeRequest(OverViewFragment overViewFragment) {
        this.overViewFragment = overViewFragment;
    }

    @Override
    public final void run() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ChargingStationId", Integer.valueOf(this.overViewFragment.chargingStationInfoModel.getChargingStationId()));
        jsonObject.addProperty("ActionId", 0);
        jsonObject.addProperty("EstimatedTime", Integer.valueOf(this.overViewFragment.durationInMin));
        jsonObject.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
        jsonObject.addProperty("EmployeeId", Integer.valueOf(UserDetails.EmployeeId));
        // Passing this runnable lets CsAvailabilityAlertTask reach overViewFragment through the
        // public field once it has the body.
        BackgroundWorker.run(this.overViewFragment.getContext(), R.string.please_wait, new CsAvailabilityAlertTask(this, jsonObject));
    }
}
