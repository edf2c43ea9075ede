/*
 * Runnable that builds a user-preferences request holding an action id and the current employee
 * and organization ids. It hands the request to BackgroundWorker, which shows the please-wait
 * string, on behalf of the visibility activity. The response is handled by
 * UserPreferencesTaskHandler, which receives this runnable and the request body.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class VisibilityRequestRunnable implements Runnable {
    public final ChargingStationVisibility visibilityActivity;

    public VisibilityRequestRunnable(ChargingStationVisibility visibilityActivity) {
        this.visibilityActivity = visibilityActivity;
    }

    @Override
    public final void run() {
        JsonObject requestBody;
        requestBody = new JsonObject();
        requestBody.addProperty("ActionID", 2);
        requestBody.addProperty("EmployeeId", UserDetails.EmployeeId);
        requestBody.addProperty("OrganizationId", UserDetails.OrganizationId);
        int callWrapper = R.string.please_wait;
        BackgroundWorker.TaskHandler taskHandler = new UserPreferencesTaskHandler(this, requestBody);
        // The worker is tied to the visibility activity, while the handler gets this runnable to
        // reach the activity.
        BackgroundWorker.run(visibilityActivity, callWrapper, taskHandler);
    }
}
