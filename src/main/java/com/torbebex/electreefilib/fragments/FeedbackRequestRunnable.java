/*
 * Builds the review request for the fragment's station, with the station ID as a string FilterKey
 * and CategoryId 4, and sets ActionID and StatusID through the shared helper. It runs
 * FeedbackLoadCallback through BackgroundWorker with a blank progress message.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class FeedbackRequestRunnable implements Runnable {
    public final ReviewOCPIFragment fragment;

    public FeedbackRequestRunnable(ReviewOCPIFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        JsonObject requestBody = new JsonObject();
        TripSummaryHelpers.addIntProperties(2, requestBody, "ActionID", 1, "StatusID");
        requestBody.addProperty("FilterKey", String.valueOf(fragment.chargingStationInfoModel.getID()));
        requestBody.addProperty("CategoryId",4);
        BackgroundWorker.run(fragment.getContext(), "", new FeedbackLoadCallback(this, requestBody));
    }
}
