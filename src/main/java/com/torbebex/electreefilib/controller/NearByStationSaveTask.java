/*
 * Builds a voice-notification preference JSON for the current user from UserDetails and the
 * near-by-station switch. It submits this through BackgroundWorker with a VoiceNotificationTask,
 * which receives this task and the body. Distance-based notification is always on with a fixed
 * distance of 5, and SOC-based notification is always off.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class NearByStationSaveTask implements Runnable {

    public final NearByStationPreferences activity;

    public NearByStationSaveTask(NearByStationPreferences nearByStationActi) {
        activity = nearByStationActi;
    }

    @Override
    public void run() {
        JsonObject json = new JsonObject();
        json.addProperty("EmployeeId", UserDetails.EmployeeId);
        json.addProperty("OrganizationId", UserDetails.OrganizationId);
        json.addProperty("VNByDistance", true);
        // The switch state is the only value that differs from one call to the next.
        json.addProperty("VoiceNotification", activity.switchNearByStation.isChecked());
        json.addProperty("VNBySOC", false);
        json.addProperty("VNDistance", 5);
        json.addProperty("PreferenceId", 0);
        json.addProperty("ActionID", 0);

        BackgroundWorker.run(activity, activity.getResources().getString(R.string.please_wait), new VoiceNotificationTask(this, json));
    }
}
