/*
 * Builds the CPO-settings request for one station, using the station id and the organization id
 * from preferences, and starts CpoSettingsHandler through BackgroundWorker. The handler later
 * reaches the fragment back through this runnable's fragment field.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.manager.PrefrenencesManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class CpoSettingsRunnable implements Runnable {
  public final OverViewFragmentThree fragment;
  public final int stationId;

  public CpoSettingsRunnable(OverViewFragmentThree fragment, int stationId) {
    this.fragment = fragment;
    this.stationId = stationId;
  }

  @Override
  public final void run() {
    JsonObject requestBody = new JsonObject();
    requestBody.addProperty("ChargingStationId", stationId);
    // The organization id is read from PrefrenencesManager through the fragment's context, so the
    // fragment must still be attached when this runs.
    requestBody.addProperty("OrganizationId", PrefrenencesManager.getInstance(fragment.getContext()).getOrganizationId());
    BackgroundWorker.run(fragment.getContext(), "", new CpoSettingsHandler(this, requestBody));
  }
}
