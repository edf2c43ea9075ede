/*
 * Runnable that builds the request body for turning all notifications on or off for the current
 * user. It hands a PreferenceUpdateTask to BackgroundWorker with a please-wait message.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * Builds the notification preference request body and dispatches
 * {@link PreferenceUpdateTask} through {@link BackgroundWorker}.
 */
public final class NotificationPreferenceUpdate implements Runnable {

    /**
     * Value sent as IsAllNotificationsEnabled.
     */
    public final boolean enabled;
    public final NotificationPreferences activity;

    public NotificationPreferenceUpdate(NotificationPreferences activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        JsonObject body = new JsonObject();
        // ActionID and PreferenceId are always sent as 0.
        body.addProperty("ActionID", 0);
        // Both IDs are stored as strings; a non-numeric one throws NumberFormatException out of
        // run before anything is dispatched.
        body.addProperty("EmployeeId", Integer.valueOf(UserDetails.EmployeeId));
        body.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
        body.addProperty("PreferenceId", 0);
        body.addProperty("IsAllNotificationsEnabled", enabled);

        // Passes itself so the task can reach the activity and the enabled flag.
        BackgroundWorker.run(activity, R.string.please_wait,
                new PreferenceUpdateTask(this, body));
    }
}
