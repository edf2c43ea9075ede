/*
 * Builds a filter request for NotificationPreferences from the organization, the employee and the
 * given filter key. It hands the request to BackgroundWorker together with a
 * MasterCityDetailSearchHandler that gets this task.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class NotificationFilterTask implements Runnable {

    public final NotificationPreferences preferences;
    public final String filterKey;

    public NotificationFilterTask (NotificationPreferences preferences, String filterKey) {
        this.preferences = preferences;
        this.filterKey = filterKey;
    }

    @Override
    public final void run() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("ActionID", 6);
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        if (UserDetails.isLoggedIn()) {
            jsonObject.addProperty("EmployeeId", UserDetails.EmployeeId);
        } else {
            // Logged-out users are sent as EmployeeId 0, so the field is always present in the
            // request.
            jsonObject.addProperty("EmployeeId", 0);
        }
        // filterKey is passed through unchanged; a null key is stored as JSON null by addProperty.
        jsonObject.addProperty("FilterKey", filterKey);

        MasterCityDetailSearchHandler handler = new MasterCityDetailSearchHandler(this, jsonObject);
        BackgroundWorker.run(preferences, "", handler);
    }
}
