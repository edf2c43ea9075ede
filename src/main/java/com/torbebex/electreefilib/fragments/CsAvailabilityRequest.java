/*
 * Gathers the station id, the estimated time and the user's organization and employee ids from an
 * OverViewFragmentThree into a JSON body. It then runs CsAvailabilityAlertTask2 through
 * BackgroundWorker with a please-wait message. The fragment's stationInfo must be set before run
 * is called, because its id is read without a check.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.PrefrenencesManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class CsAvailabilityRequest
  implements Runnable
{
  public final OverViewFragmentThree fragment;
  
  public CsAvailabilityRequest(OverViewFragmentThree paramOverViewFragmentThree)
  {
    fragment = paramOverViewFragmentThree;
  }
  
  @Override
  public final void run()
  {
    JsonObject localJsonObject = new JsonObject();
    OverViewFragmentThree localOverViewFragmentThree = fragment;
    localJsonObject.addProperty("ChargingStationId", Integer.valueOf(localOverViewFragmentThree.stationInfo.getChargingStationId()));
    // ActionId is fixed at 0 for this request.
    localJsonObject.addProperty("ActionId", Integer.valueOf(0));
    // Uses the fragment's minutesInHour as it stands when run executes.
    localJsonObject.addProperty("EstimatedTime", Integer.valueOf(localOverViewFragmentThree.minutesInHour));
    // The organization id comes from stored preferences, while the employee id below comes from
    // the static UserDetails.
    localJsonObject.addProperty("OrganizationId", PrefrenencesManager.getInstance(localOverViewFragmentThree.getContext()).getOrganizationId());
    localJsonObject.addProperty("EmployeeId", Integer.valueOf(UserDetails.EmployeeId));
    BackgroundWorker.run(localOverViewFragmentThree.getContext(), R.string.please_wait, new CsAvailabilityAlertTask2(this, localJsonObject));
  }
}
