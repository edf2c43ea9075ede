/*
 * Saves the user's charging-station visibility preference: it builds a JSON body from the user's
 * ids and the switch state, then runs the save handler on the worker thread behind the please_wait
 * message.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class VisibilityFilterRunnable implements Runnable {
    public final ChargingStationVisibility activity;

    public VisibilityFilterRunnable(ChargingStationVisibility activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID", 0);
        jsonObject.addProperty("EmployeeId", UserDetails.EmployeeId);
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        jsonObject.addProperty("PreferenceId", 0);
        ChargingStationVisibility self = activity;
        // ShowOnlyAvailableCS takes the checked state of the showDisconnectedStations view at the
        // moment run is called.
        jsonObject.addProperty("ShowOnlyAvailableCS", self.showDisconnectedStations.isChecked());
        BackgroundWorker.run(self, R.string.please_wait, new UserPreferenceSaveHandler2(this, jsonObject));
    }
}
