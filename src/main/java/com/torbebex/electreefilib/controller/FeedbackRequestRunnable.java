/*
 * Builds the JSON body for a feedback lookup keyed by the fragment's charging station id. The body
 * adds category 4 and the user's role, organization and employee ids, then runs
 * FeedbackDetailsTask through BackgroundWorker with an empty progress message.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;

public final class FeedbackRequestRunnable implements Runnable {
    public final ReviewFragment fragment;

    public FeedbackRequestRunnable(ReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        JsonObject bodyParams = new JsonObject();
        TripSummaryHelpers.addIntProperties(2, bodyParams, "ActionID",1, "StatusID");
        ReviewFragment fragment = this.fragment;
        // The station id goes in as text. For example, station 7 gives the FilterKey "7".
        bodyParams.addProperty("FilterKey", String.valueOf(fragment.chargingStationInfoModel.getID()));
        bodyParams.addProperty("CategoryId",4);
        bodyParams.addProperty("MasterRoleId",UserDetails.MasterRoleId);
        bodyParams.addProperty("RoleID",UserDetails.RoleID);
        // OrganizationId is read from SessionManager for the fragment's context, while the other
        // ids come from UserDetails static fields.
        bodyParams.addProperty("OrganizationId", SessionManager.getInstance(fragment.getContext()).getOrganizationId());
        bodyParams.addProperty("EmployeeId", UserDetails.EmployeeId);
        // Passing this lets FeedbackDetailsTask reach the fragment through its owner field.
        BackgroundWorker.run(fragment.getContext(), "", new FeedbackDetailsTask(this, bodyParams));
    }
}
