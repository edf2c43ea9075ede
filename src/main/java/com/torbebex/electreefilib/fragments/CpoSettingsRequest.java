/*
 * Runnable that builds the CPO settings request for one charging station and the user's
 * organisation, then hands it with the fragment's context to BackgroundWorker through
 * CpoSettingsTaskHandler, which applies the result.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class CpoSettingsRequest implements Runnable {
    public final OverViewFragmentFour fragment;
    public final int stationId;

    public CpoSettingsRequest(OverViewFragmentFour fragment, int stationId) {
        this.fragment = fragment;
        this.stationId = stationId;
    }

    @Override
    public final void run() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ChargingStationId", Integer.valueOf(this.stationId));
        jsonObject.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
        // getContext is null if the fragment is detached when this runs.
        BackgroundWorker.run(this.fragment.getContext(), "", new CpoSettingsTaskHandler(this, jsonObject));
    }
}
