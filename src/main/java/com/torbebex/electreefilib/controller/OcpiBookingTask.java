/*
 * Builds the request filter for the OCPI instant booking screen and hands it to
 * VehicleListHandler2 through BackgroundWorker with the please-wait text.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class OcpiBookingTask implements Runnable {
  public final InstantBookingOCPIActivity activity;

  public OcpiBookingTask(InstantBookingOCPIActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    JsonObject filterData = new JsonObject();
    // The helper gets 2 and 1 with the ActionID and StatusID keys. The filter key and organization
    // come from the user details, passed through Integer.valueOf.
    TripSummaryHelpers.addIntProperties(2, filterData, "ActionID", 1, "StatusID");
    filterData.addProperty("FilterKey", Integer.valueOf(UserDetails.EmployeeId));
    filterData.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
    VehicleListHandler2 taskHandler = new VehicleListHandler2(this, filterData);
    BackgroundWorker.run(activity, R.string.please_wait, taskHandler);
  }
}
