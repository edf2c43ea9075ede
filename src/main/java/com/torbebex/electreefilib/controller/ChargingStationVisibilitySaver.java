/*
 * Runnable that reads the three charging-station visibility checkboxes on its activity and packs
 * them, with the user's employee and organization ids, into a JSON request. It then passes the
 * request to BackgroundWorker through a UserPreferenceSaveHandler.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ChargingStationVisibilitySaver implements Runnable {
    public final ChargingStationVisibility activity;

    public ChargingStationVisibilitySaver(final ChargingStationVisibility chargingStationVisibility) {
        this.activity = chargingStationVisibility;
    }

    public final void run() {
        JsonObject jsonObject = new JsonObject();
        // ActionID and PreferenceId are always sent as 0. The checkbox states are read when run()
        // executes, not when the runnable is built.
        jsonObject.addProperty("ActionID", 0);
        jsonObject.addProperty("EmployeeId", UserDetails.EmployeeId);
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        jsonObject.addProperty("PreferenceId", 0);
        jsonObject.addProperty("ShowPublicCS", this.activity.showPublicCS.isChecked());
        jsonObject.addProperty("ShowCommunityCS", this.activity.showCommunityCS.isChecked());
        jsonObject.addProperty("ShowCaptiveCS", this.activity.showCaptiveCS.isChecked());
        BackgroundWorker.run(this.activity, R.string.please_wait, new UserPreferenceSaveHandler(this, jsonObject));
    }
}
