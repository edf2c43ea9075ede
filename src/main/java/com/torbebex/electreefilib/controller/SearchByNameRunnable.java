/*
 * Builds the JSON request for a station-name autocomplete from the session and the typed filter
 * key. It then passes the request, together with itself, to SearchByNameHandler through
 * BackgroundWorker, so the handler can reach FilterActivity.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * Executes autocomplete search in FilterActivity.
 *
 * Builds the autocomplete request and dispatches it via BackgroundWorker + SearchByNameHandler.
 */
public final class SearchByNameRunnable implements Runnable {

    public final FilterActivity activity;
    public final String filterKey;

    public SearchByNameRunnable(FilterActivity activity, String filterKey) {
        this.activity = activity;
        this.filterKey = filterKey;
    }

    @Override
    public void run() {
        JsonObject object = new JsonObject();
        TripSummaryHelpers.addIntProperties(6, object, "ActionID", 1, "StatusID");
        object.addProperty("OrganizationId", SessionManager.getInstance(activity).getOrganizationId());
        // Logged-in users send their employee and role ids; otherwise zeros are written for
        // CreatedBy and MasterRoleID through the same helper.
        if (SessionManager.getInstance(activity).isLoggedIn()) {
            object.addProperty("CreatedBy", Integer.valueOf(UserDetails.EmployeeId));
            object.addProperty("MasterRoleID", Integer.valueOf(UserDetails.MasterRoleId));
        } else {
            TripSummaryHelpers.addIntProperties(0, object, "CreatedBy", 0, "MasterRoleID");
        }
        object.addProperty("FilterKey", filterKey);
        // RemoveThirdParty is added only when not every station should be shown; otherwise the key
        // is left out rather than set to false.
        if (!UserDetails.ShowAllChargingStations) {
            object.addProperty("RemoveThirdParty", Boolean.TRUE);
        }

        BackgroundWorker.run(activity, "", new SearchByNameHandler(this, object));
    }
}
