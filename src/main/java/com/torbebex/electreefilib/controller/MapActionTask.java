/*
 * Builds a user-preferences request with the signed-in user's employee and organisation ids and
 * runs it through BackgroundWorker. UserPreferencesTask handles the reply while the please-wait
 * message shows.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * Loads the user's map preferences (such as showing third-party stations) for the GalviVio map.
 */
public final class MapActionTask implements Runnable {
    public final GalviVioMahindraActivity activity;

    public MapActionTask(GalviVioMahindraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The ids are read from the static UserDetails when the task runs, not when it is built,
        // so they reflect the login state at that moment.
        JsonObject request = new JsonObject();
        request.addProperty("ActionID", 2);
        request.addProperty("EmployeeId", UserDetails.EmployeeId);
        request.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(activity, R.string.please_wait, new UserPreferencesTask(this, request));
    }
}
