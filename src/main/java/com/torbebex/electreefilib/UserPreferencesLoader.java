/*
 * Asks the server for the current user's preferences. It builds a JSON body with ActionID 2 and
 * the user's employee and organization IDs, then runs the call through BackgroundWorker with the
 * please_wait string and a UserPreferencesResultHandler.
 */
package com.torbebex.electreefilib;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class UserPreferencesLoader implements Runnable {

    public final GalviVioActivity activity;

    public UserPreferencesLoader(GalviVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JsonObject body = new JsonObject();
        body.addProperty("ActionID", 2);
        body.addProperty("EmployeeId", UserDetails.EmployeeId);
        body.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(activity, R.string.please_wait, new UserPreferencesResultHandler(this, body));
    }

}
