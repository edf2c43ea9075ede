/*
 * Builds the feedback query for the fragment's charging station, keyed by the station ID as a
 * string, with CategoryId 4. It then starts the query with a FeedbackDetailsHandler, which keeps
 * this object so it can reach the fragment.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class FeedbackRequest implements Runnable {
    public final ReviewFragment fragment;

    public FeedbackRequest(ReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final JsonObject jsonObject = new JsonObject();
        // The helper receives the value 2 with the key ActionID, plus the value 1 with the key
        // StatusID; which properties it writes is decided inside TripSummaryHelpers.
        TripSummaryHelpers.addIntProperties(2, jsonObject, "ActionID", 1, "StatusID");
        jsonObject.addProperty("FilterKey", String.valueOf(fragment.chargingStationInfoModel.getID()));
        jsonObject.addProperty("CategoryId", 4);
        BackgroundWorker.run(fragment.getContext(), "", new FeedbackDetailsHandler(this, jsonObject));
    }
}
