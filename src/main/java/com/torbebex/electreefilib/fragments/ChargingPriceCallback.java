/*
 * Builds the price-lookup request for OCPIOverViewFragment, reading the station ID from
 * chargingStationInfoModel, and starts it through BackgroundWorker with ChargingPriceHandler. The
 * handler keeps this callback so it can reach the fragment when the reply arrives.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;

public final class ChargingPriceCallback implements Runnable {
    public final OCPIOverViewFragment fragment;

    public ChargingPriceCallback(OCPIOverViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        JsonObject requestBody = new JsonObject();
        TripSummaryHelpers.addIntProperties(1,requestBody,"StatusID",12,"ActionID");
        requestBody.addProperty("OrganizationId", UserDetails.OrganizationId);
        // The station ID is converted to a string, e.g. ID 7 is sent as "7".
        requestBody.addProperty("FilterKey", String.valueOf(fragment.chargingStationInfoModel.getID()));
        requestBody.addProperty("ConnectorId", 0);
        // Start and end times are sent as empty strings, with connector ID 0.
        requestBody.addProperty("StartDateTime", "");
        requestBody.addProperty("EndDateTime", "");
        BackgroundWorker.run(fragment.getActivity(),
                R.string.please_wait,
                new ChargingPriceHandler(this,
                        requestBody));
    }
}
