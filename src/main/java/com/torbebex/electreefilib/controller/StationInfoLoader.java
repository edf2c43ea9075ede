/*
 * Builds the request for one station's details and starts it in the background with a wait
 * message. StationInfoTaskHandler receives this loader as its owner and reaches the info screen
 * through it.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class StationInfoLoader implements Runnable {

    public final ChargingStationOCPIInfo infoActivity;

    public StationInfoLoader(ChargingStationOCPIInfo infoActivity) {
        this.infoActivity = infoActivity;
    }

    @Override
    public final void run() {
        JsonObject ChargingObj = new JsonObject();
        TripSummaryHelpers.addIntProperties(2, ChargingObj, "ActionID", 1, "StatusID");
        // The station ID is read from the model already on the activity, so
        // chargingStationInfoModel must be non-null when run is called.
        ChargingObj.addProperty("ChargingStationId", infoActivity.chargingStationInfoModel.getID());
        ChargingObj.addProperty("FilterKey", "300");
        ChargingObj.addProperty("OrganizationId", UserDetails.OrganizationId);
        // A positive EmployeeId sends that ID and the role ID. Zero or a negative value takes the
        // helper branch instead.
        if (UserDetails.EmployeeId > 0) {
            ChargingObj.addProperty("CreatedBy", UserDetails.EmployeeId);
            ChargingObj.addProperty("MasterRoleID", UserDetails.MasterRoleId);
        } else {
            TripSummaryHelpers.addIntProperties(0, ChargingObj, "CreatedBy", 0, "MasterRoleID");
        }
        BackgroundWorker.run(infoActivity, R.string.please_wait, new StationInfoTaskHandler(this, ChargingObj));
    }
}
