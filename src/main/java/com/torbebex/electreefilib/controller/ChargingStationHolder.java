/*
 * Builds a station-info JSON request for the activity's current station and runs it in the
 * background behind a please-wait message. StationInfoHandler receives the request object. The
 * creator and role fields come from the logged-in user only when an employee id is set.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ChargingStationHolder implements Runnable {
    public final ChargingStationInfo activity;

    public ChargingStationHolder(ChargingStationInfo chargingStationInfo) {
        this.activity = chargingStationInfo;
    }

    @Override
    public final void run() {
        final JsonObject j = new JsonObject();
        TripSummaryHelpers.addIntProperties(2, j, "ActionID", 1, "StatusID");
        j.addProperty("StationId", this.activity.chargingStationInfoModel.getID());
        j.addProperty("FilterKey", "300");
        j.addProperty("OrganizationId", UserDetails.OrganizationId);
        // A positive EmployeeId sends the user's id and master role. Otherwise the helper is given
        // 0 for both keys.
        if (UserDetails.EmployeeId > 0) {
            j.addProperty("CreatedBy", UserDetails.EmployeeId);
            j.addProperty("MasterRoleID", UserDetails.MasterRoleId);
        } else {
            TripSummaryHelpers.addIntProperties(0, j, "CreatedBy", 0, "MasterRoleID");
        }
        BackgroundWorker.run(this.activity, R.string.please_wait, new StationInfoHandler(this, j));
    }
}
