/*
 * Builds the station filter request and starts it in the background. run puts ActionID 6, the
 * session's organization, the employee id (0 for a guest), the filter key and, when third-party
 * stations are hidden, RemoveThirdParty into a JsonObject. It then hands that object to
 * FilterResponseHandler through BackgroundWorker with an empty progress message.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class FilterRequestRunnable implements Runnable  {

    public final FilterActivity activity;
    public final String filterKey;

    public FilterRequestRunnable(FilterActivity filterActivity, String filKey) {
        activity = filterActivity;
        filterKey = filKey;
    }

    @Override
    public void run() {
        JsonObject json = new JsonObject();
        json.addProperty("ActionID", 6);
        json.addProperty("OrganizationId", SessionManager.getInstance(activity).getOrganizationId());

        if (SessionManager.getInstance(activity).isLoggedIn()) {
            json.addProperty("EmployeeId", UserDetails.EmployeeId);
        } else {
            json.addProperty("EmployeeId", 0);
        }

        json.addProperty("FilterKey", filterKey);
        // RemoveThirdParty is left out entirely rather than sent as false when all stations are to
        // be shown.
        if (!UserDetails.ShowAllChargingStations) {
            json.addProperty("RemoveThirdParty", true);
        }

        BackgroundWorker.run(activity, "", new FilterResponseHandler(this, json));
    }
}
