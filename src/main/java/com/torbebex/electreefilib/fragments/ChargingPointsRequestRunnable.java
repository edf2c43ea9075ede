/*
 * Builds the request for a station's charging points and prices, using the fragment's station ID
 * as FilterKey, connector 0 and empty start and end times. It runs ChargingPointsCallback through
 * BackgroundWorker with the hosting activity as context.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ChargingPointsRequestRunnable implements Runnable {
    public final OverViewFragmentFive fragment;

    public ChargingPointsRequestRunnable(OverViewFragmentFive fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        JsonObject requestBody = new JsonObject();

        TripSummaryHelpers.addIntProperties(1, requestBody, "StatusID", 12, "ActionID");
        requestBody.addProperty("OrganizationId",UserDetails.OrganizationId);
        // The station ID goes out as a string, not as a number.
        requestBody.addProperty("FilterKey", String.valueOf(fragment.stationInfo.getID()));
        requestBody.addProperty("ConnectorId",0);
        requestBody.addProperty("StartDateTime", "");
        requestBody.addProperty("EndDateTime", "");

        // This uses getActivity() where the other runnables here pass getContext().
        BackgroundWorker.run(fragment.getActivity(), R.string.please_wait, new ChargingPointsCallback(this, requestBody));
    }
}
