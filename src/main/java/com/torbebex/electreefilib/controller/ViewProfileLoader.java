/*
 * Builds an ActionID 2 request with the employee and organization ids taken from the activity's
 * userManager rather than UserDetails. It runs the request through BackgroundWorker under a
 * please-wait message, with CpoListTask handling the result.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ViewProfileLoader implements Runnable {
    public final ViewProfile activity;

    public ViewProfileLoader(ViewProfile activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID", 2);
        jsonObject.addProperty("EmployeeId", activity.userManager.getEmployeeId());
        jsonObject.addProperty("OrganizationId", activity.userManager.getOrganizationId());
        BackgroundWorker.run(activity, R.string.please_wait, new CpoListTask(this, jsonObject));
    }
}
