/*
 * Builds a JSON request with ActionID 2 and the current user's employee and organization ids. It
 * passes the request and this runnable to UserPreferencesLoadTask, which BackgroundWorker runs on
 * the maps activity behind a please-wait message.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * <p>Builds the employee request and runs it in the background with a
 * please-wait message.</p>
 */
public final class EmployeeDataRunnable implements Runnable {

    public final MapsActivity activity;

    public EmployeeDataRunnable(MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        JsonObject object = new JsonObject();
        object.addProperty("ActionID", 2);
        object.addProperty("EmployeeId", UserDetails.EmployeeId);
        object.addProperty("OrganizationId", UserDetails.OrganizationId);
        int please_wait = R.string.please_wait;
        // The task gets this runnable, whose public activity field holds the maps activity.
        UserPreferencesLoadTask task = new UserPreferencesLoadTask(this, object);
        BackgroundWorker.run(activity, please_wait, task);
    }
}
