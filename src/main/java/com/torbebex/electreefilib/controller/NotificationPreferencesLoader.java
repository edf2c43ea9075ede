/*
 * Builds a request with ActionID 2 and the employee and organization ids read from UserDetails. It
 * hands the request to BackgroundWorker under a please-wait message, with UserPreferencesTask2
 * handling the result.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class NotificationPreferencesLoader implements Runnable {
    public final NotificationPreferences activity;

    public NotificationPreferencesLoader(NotificationPreferences activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID", 2);
        // EmployeeId is zero until something sets it, so running this before login sends zero.
        jsonObject.addProperty("EmployeeId", UserDetails.EmployeeId);
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(activity, R.string.please_wait, new UserPreferencesTask2(this, jsonObject));
    }

}
