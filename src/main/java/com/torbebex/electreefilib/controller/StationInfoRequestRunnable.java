/*
 * Requests the details of the station shown by ChargingStationInfoNewActivity. run builds a
 * JsonObject holding the station id, a fixed FilterKey of "300" and the organization id, plus the
 * ActionID and StatusID values passed to TripSummaryHelpers. For a logged-in session it adds the
 * employee and role ids, otherwise zeros through the same helper. StationInfoResponseHandler then
 * runs in the background.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class StationInfoRequestRunnable implements Runnable {

    public final ChargingStationInfoNewActivity activity;

    public StationInfoRequestRunnable(ChargingStationInfoNewActivity chargingStationInfoNewActivity) {
        activity = chargingStationInfoNewActivity;
    }

    @Override
    public void run() {
        JsonObject json = new JsonObject();
        TripSummaryHelpers.addIntProperties(2, json, "ActionID", 1, "StatusID");
        json.addProperty("StationId", activity.chargingStationInfoModel.getID());
        json.addProperty("FilterKey", "300");
        json.addProperty("OrganizationId", UserDetails.OrganizationId);

        if (SessionManager.getInstance(activity).isLoggedIn()) {
            json.addProperty("CreatedBy", UserDetails.EmployeeId);
            json.addProperty("MasterRoleID", UserDetails.MasterRoleId);
        } else {
            TripSummaryHelpers.addIntProperties(0, json, "CreatedBy", 0, "MasterRoleID");
        }
        // Unlike the other runnables here, this passes the please_wait string resource as the
        // progress message.
        BackgroundWorker.run(activity, R.string.please_wait, new StationInfoResponseHandler(this, json));
    }
}
