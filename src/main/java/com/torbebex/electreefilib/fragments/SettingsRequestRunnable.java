/*
 * Builds a JSON body with the station id and the organization id, then starts a
 * CpoSettingsLoadTask through BackgroundWorker using the fragment's context.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class SettingsRequestRunnable implements Runnable {
    public final OverViewFragment fragment;
    public final int chargingStationId;

    public SettingsRequestRunnable(OverViewFragment fragment, int chargingStationId) {
        this.fragment = fragment;
        this.chargingStationId = chargingStationId;
    }

    @Override
    public void run() {
        JsonObject body = new JsonObject();
        body.addProperty("ChargingStationId", chargingStationId);
        body.addProperty("OrganizationId", UserDetails.OrganizationId);
        // The task receives this runnable, through which it reaches the fragment's views.
        BackgroundWorker.run(fragment.getContext(), "", new CpoSettingsLoadTask(this, body));
    }
}
