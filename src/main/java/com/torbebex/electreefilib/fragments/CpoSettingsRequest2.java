/*
 * Builds the station and organization filter for the CPO settings call and starts it through
 * BackgroundWorker.run with an empty message and a CpoSettingsHandler2. The fragment supplies only
 * the context, since the handler never refers back to it.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class CpoSettingsRequest2 implements Runnable {
    public final OverViewFragmentFive fragment;
    public final int stationId;

    public CpoSettingsRequest2(OverViewFragmentFive fragment, int stationId) {
        this.fragment = fragment;
        this.stationId = stationId;
    }

    @Override
    public void run() {
        final JsonObject requestObject = new JsonObject();
        requestObject.addProperty("ChargingStationId", stationId);
        requestObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(fragment.getContext(), "", new CpoSettingsHandler2(requestObject));
    }
}
