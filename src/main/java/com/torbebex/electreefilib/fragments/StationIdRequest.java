/*
 * Builds a request holding a charging station ID and the user's organization. It runs the request
 * through BackgroundWorker with a blank progress message and a CaptiveCpoSettingsHandler that
 * receives this runnable. The station ID is fixed when the runnable is constructed.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class StationIdRequest implements Runnable {
    public final OCPIOverViewFragment fragment;
    public final int stationId;

    public StationIdRequest(OCPIOverViewFragment fragment, int stationId) {
        this.fragment = fragment;
        this.stationId = stationId;
    }

    @Override
    public final void run() {

        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("ChargingStationId",stationId);
        requestBody.addProperty("OrganizationId", UserDetails.OrganizationId);

        BackgroundWorker.run(fragment.getContext(), "", new CaptiveCpoSettingsHandler(this, requestBody));
    }
}
