/*
 * Builds a save request for notification preferences from the selected city IDs and the on/off
 * flag for charging-station status notifications. It then sends the request through
 * BackgroundWorker with a "please wait" message and NotificationPreferenceTaskHandler.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class NotificationPreferencesRunnable implements Runnable {
    public final AlertDialog dialog;
    public final NotificationPreferences notificationPreferences;
    public final int[] statusArray;
    public final Boolean statusEnabled;

    public NotificationPreferencesRunnable(NotificationPreferences notificationPreferences, int[] statusArray, Boolean statusEnabled, AlertDialog dialog) {
        this.notificationPreferences = notificationPreferences;
        this.statusArray = statusArray;
        this.statusEnabled = statusEnabled;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        JsonArray array = new JsonArray();
        // IDs are copied in order; an empty array sends an empty CityId array.
        for (int i = 0; i < statusArray.length; i++) {
            array.add(this.statusArray[i]);
        }

        JsonObject jsonObject = new JsonObject();
        // StatusId 1 and PreferenceId 0 are fixed values for every save.
        jsonObject.addProperty("StatusId", 1);
        jsonObject.addProperty("EmployeeId", UserDetails.EmployeeId);
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        jsonObject.addProperty("PreferenceId", 0);
        // statusEnabled is a boxed Boolean; if it is null, Gson writes a JSON null for this key.
        jsonObject.addProperty("IsNotificationsForCSStatus", this.statusEnabled);
        jsonObject.add("CityId", array);
        BackgroundWorker.run(this.notificationPreferences, R.string.please_wait, new NotificationPreferenceTaskHandler(this, jsonObject));
    }
}
