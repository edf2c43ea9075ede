/*
 * Builds the request for the charging points and prices of the station shown in an
 * OverViewFragmentThree, then starts ChargingPointsPriceTask through BackgroundWorker with a
 * please-wait message. As a Runnable it can be posted to run later. The task reaches the fragment
 * again through this loader's fragment field.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ChargingPointsLoader implements Runnable {
    public final OverViewFragmentThree fragment;

    public ChargingPointsLoader(OverViewFragmentThree fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("StatusID", 1);
        jsonObject.addProperty("ActionID", 12);
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        // The station ID is sent as a string, so stationInfo must already be set on the fragment
        // when run is called.
        jsonObject.addProperty("FilterKey",  String.valueOf(this.fragment.stationInfo.getID()));
        jsonObject.addProperty("ConnectorId", 0);
        jsonObject.addProperty("StartDateTime", "");
        jsonObject.addProperty("EndDateTime", "");
        BackgroundWorker.run(this.fragment.getActivity(), R.string.please_wait, new com.torbebex.electreefilib.fragments.ChargingPointsPriceTask(this, jsonObject));
    }
}
