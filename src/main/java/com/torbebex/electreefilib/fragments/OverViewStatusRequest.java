/*
 * Builds the request for the charging points of the station shown in an OverViewFragment and runs
 * it, wrapped in ChargingPointsHandler, through BackgroundWorker with a please-wait message. The
 * station id is taken from the fragment's chargingStationInfoModel and sent as a string FilterKey.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class OverViewStatusRequest
  implements Runnable
{
  public final OverViewFragment fragment;
  
  public OverViewStatusRequest(OverViewFragment paramOverViewFragment)
  {
    fragment = paramOverViewFragment;
  }
  
  @Override
  public final void run()
  {
    JsonObject localJsonObject = new JsonObject();
    // Adds the integer StatusID and ActionID fields through a shared helper.
    TripSummaryHelpers.addIntProperties(1, localJsonObject, "StatusID", 12, "ActionID");
    localJsonObject.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
    OverViewFragment localOverViewFragment = fragment;
    localJsonObject.addProperty("FilterKey", String.valueOf(localOverViewFragment.chargingStationInfoModel.getID()));
    // ConnectorId and the date range are fixed values, not taken from the fragment.
    localJsonObject.addProperty("ConnectorId", Integer.valueOf(0));
    localJsonObject.addProperty("StartDateTime", "");
    localJsonObject.addProperty("EndDateTime", "");
    BackgroundWorker.run(localOverViewFragment.getActivity(), R.string.please_wait, new ChargingPointsHandler(this, localJsonObject));
  }
}
