/*
 * Builds the request for a station's images from a PhotosFragment's station id and the user's role
 * and employee ids, then runs StationPhotosTask through BackgroundWorker with the fragment's
 * context. StationPhotosTask reaches the fragment through this runnable when the reply arrives.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class StationPhotosRequest
  implements Runnable
{
  public final PhotosFragment fragment;
  
  public StationPhotosRequest(PhotosFragment paramPhotosFragment)
  {
    fragment = paramPhotosFragment;
  }
  
  @Override
  public final void run()
  {
    JsonObject localJsonObject = new JsonObject();
    // Adds the integer StatusID and ActionID fields through a shared helper.
    TripSummaryHelpers.addIntProperties(1, localJsonObject, "StatusID", 3, "ActionID");
    localJsonObject.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
    PhotosFragment localPhotosFragment = fragment;
    localJsonObject.addProperty("FilterKey", String.valueOf(localPhotosFragment.chargingStationInfoModel.getChargingStationId()));
    // CategoryId is fixed for this photo request.
    localJsonObject.addProperty("CategoryId", Integer.valueOf(4));
    // Role and employee ids come from the static UserDetails, so they must be filled before run
    // executes.
    localJsonObject.addProperty("MasterRoleId", Integer.valueOf(UserDetails.MasterRoleId));
    localJsonObject.addProperty("RoleID", Integer.valueOf(UserDetails.RoleID));
    localJsonObject.addProperty("EmployeeId", Integer.valueOf(UserDetails.EmployeeId));
    BackgroundWorker.run(localPhotosFragment.getContext(), "", new StationPhotosTask(this, localJsonObject));
  }
}
