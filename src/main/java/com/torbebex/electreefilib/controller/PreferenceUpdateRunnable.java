/*
 * Builds the request that saves whether station visibility is based on the user's vehicles and
 * hands it to BackgroundWorker with a please-wait message. PreferenceUpdateTask2 makes the call
 * and reports on ChargingStationVisibility.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class PreferenceUpdateRunnable implements Runnable {
  public final ChargingStationVisibility activity;
  public final boolean basedOnVehicles;

  public PreferenceUpdateRunnable(ChargingStationVisibility activity, boolean basedOnVehicles) {
    this.activity = activity;
    this.basedOnVehicles = basedOnVehicles;
  }

  @Override
  public final void run() {
    JsonObject request = new JsonObject();
    // ActionID and PreferenceId are sent as 0, while the employee and organization ids come from
    // the static UserDetails.
    request.addProperty("ActionID", Integer.valueOf(0));
    request.addProperty("EmployeeId", Integer.valueOf(UserDetails.EmployeeId));
    request.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
    request.addProperty("PreferenceId", Integer.valueOf(0));
    request.addProperty("IsPreferenceBasedOnVehicles", Boolean.valueOf(basedOnVehicles));
    BackgroundWorker.run(activity, R.string.please_wait, new PreferenceUpdateTask2(this, request));
  }
}
