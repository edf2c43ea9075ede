/*
 * Saves the user's choice for charging-station status notifications. run() builds a JSON request
 * with ActionID 7, the employee and organization ids from UserDetails and the notifyCsStatus flag.
 * It then starts the request on BackgroundWorker with a please-wait message and a
 * PreferenceNotificationHandler.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class SaveNotificationSettingsRunnable implements Runnable {
    public final NotificationPreferences activity;
    public final Boolean notifyCsStatus;

    public SaveNotificationSettingsRunnable(NotificationPreferences activity, Boolean notifyCsStatus) {
        this.activity = activity;
        this.notifyCsStatus = notifyCsStatus;
    }

    @Override
    public final void run() {
        JsonObject request = new JsonObject();
        request.addProperty("ActionID", 7);
        request.addProperty("EmployeeId", UserDetails.EmployeeId);
        request.addProperty("OrganizationId", UserDetails.OrganizationId);
        // Gson's addProperty writes a null Boolean as JSON null.
        request.addProperty("IsNotificationsForCSStatus", notifyCsStatus);

        BackgroundWorker.run(activity,R.string.please_wait, new PreferenceNotificationHandler(this, request));
    }
}
