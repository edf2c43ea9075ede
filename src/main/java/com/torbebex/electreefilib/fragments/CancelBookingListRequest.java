/*
 * Builds the request body for one page of a CancelBookingListFragment's booking list and passes
 * it, wrapped in an UpcomingBookingHandler, to BackgroundWorker to run. The tab flags and page
 * number are read from the fragment each time run executes, so the fragment must set currentPage
 * before this runnable runs.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class CancelBookingListRequest
  implements Runnable
{
  /**
   * Source of the tab flags, page number and activity; it is read only when run executes, not at
   * construction.
   */
  public final CancelBookingListFragment fragment;
  
  public CancelBookingListRequest(CancelBookingListFragment paramCancelBookingListFragment)
  {
    fragment = paramCancelBookingListFragment;
  }
  
  @Override
  public final void run()
  {
    JsonObject localJsonObject = new JsonObject();
    CancelBookingListFragment localCancelBookingListFragment = fragment;
    localJsonObject.addProperty("IsCorporateTab", Boolean.valueOf(localCancelBookingListFragment.isCorporateTab));
    localJsonObject.addProperty("IsUserTab", Boolean.valueOf(localCancelBookingListFragment.isUserTab));
    // Action and status codes are fixed and do not change with the tab being shown.
    localJsonObject.addProperty("ActionID", Integer.valueOf(2));
    localJsonObject.addProperty("StatusID", Integer.valueOf(10));
    localJsonObject.addProperty("FilterKey", "");
    localJsonObject.addProperty("IsSDK", Boolean.valueOf(true));
    // The paging key names and the page size come from shared Constants, not from the fragment;
    // only the page number varies.
    localJsonObject.addProperty(Constants.currentPage, Integer.valueOf(localCancelBookingListFragment.currentPage));
    localJsonObject.addProperty(Constants.pageSize, Integer.valueOf(Constants.pageSizeValue));
    localJsonObject.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
    localJsonObject.addProperty("CreatedBy", Integer.valueOf(UserDetails.EmployeeId));
    // The handler receives this runnable together with the body built above.
    BackgroundWorker.run(localCancelBookingListFragment.getActivity(), "", new UpcomingBookingHandler(this, localJsonObject));
  }
}
