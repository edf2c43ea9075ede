/*
 * Builds an ActionID 2 request carrying the user's employee and organization ids from UserDetails.
 * It then runs VoiceNotificationPrefsHandler through BackgroundWorker with the please-wait text.
 * The handler receives this runnable and so can reach the NearByStationPreferences activity.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class NearByStationRequest implements Runnable {
    public final NearByStationPreferences activity;

    public NearByStationRequest(NearByStationPreferences activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID",2);
        jsonObject.addProperty("EmployeeId",UserDetails.EmployeeId);
        jsonObject.addProperty("OrganizationId",UserDetails.OrganizationId);
        BackgroundWorker.run(activity,activity.getResources().getString(R.string.please_wait),new VoiceNotificationPrefsHandler(this,jsonObject));
    }
}
