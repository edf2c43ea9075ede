/*
 * Requests CPO settings for one charging station. run builds a body from the station ID and the
 * organization ID in UserDetails. It then hands the body to BackgroundWorker with a
 * CpoSettingsTask and an empty message string.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class PendingCpoSettingsCallback implements Runnable {
    public final OverViewFragmentFour fragment;
    public final int stationId;

    public PendingCpoSettingsCallback(OverViewFragmentFour fragment, int stationId) {
        this.fragment = fragment;
        this.stationId = stationId;
    }

    @Override
    public void run() {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("ChargingStationId", stationId);
        requestBody.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(fragment.getContext(),"",new CpoSettingsTask(requestBody));
    }
}
