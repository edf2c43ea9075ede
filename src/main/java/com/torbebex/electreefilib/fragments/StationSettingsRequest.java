/*
 * Fetches one station's operator settings. It builds a JSON body with the station id and the
 * current organisation id, then runs CpoSettingsTask2 in the background, which applies the result
 * to the fragment and to ConfigurationSetting.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class StationSettingsRequest implements Runnable {

    public final OverViewFragmentFive fragment;
    public final int stationId;


    public StationSettingsRequest(final OverViewFragmentFive fragment, int stationId) {
        this.fragment = fragment;
        this.stationId = stationId;

    }

    @Override
    public void run() {

        JsonObject CpoSettingsRequestBody = new JsonObject();
        CpoSettingsRequestBody.addProperty("ChargingStationId", stationId);
        CpoSettingsRequestBody.addProperty("OrganizationId", UserDetails.OrganizationId);
        // An empty string is passed as the wait message here, unlike the resource ids the other
        // requests use.
        BackgroundWorker.run(fragment.getContext(), "", new CpoSettingsTask2(this, CpoSettingsRequestBody));


    }
}
