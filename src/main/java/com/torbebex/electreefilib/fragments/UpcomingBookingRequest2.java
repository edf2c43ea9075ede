/*
 * Builds the request body for the current page of a CancelBookingListFragment's bookings, reading
 * its tab flags and currentPage at the moment run executes. It passes the body and this runnable
 * to UpcomingBookingTask through BackgroundWorker. The task later reaches the fragment through
 * this runnable's fragment field to replace its bookingIdArrayList and load the next page.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class UpcomingBookingRequest2
  implements Runnable
{
  /**
   * Read here when building the body, and again by UpcomingBookingTask when the reply arrives.
   */
  public final CancelBookingListFragment fragment;
  
  public UpcomingBookingRequest2(CancelBookingListFragment paramCancelBookingListFragment)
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
    // Fixed action and status codes, unaffected by which tab is shown.
    localJsonObject.addProperty("ActionID", Integer.valueOf(2));
    localJsonObject.addProperty("StatusID", Integer.valueOf(10));
    localJsonObject.addProperty("FilterKey", "");
    localJsonObject.addProperty("IsSDK", Boolean.valueOf(true));
    // currentPage must already hold the page wanted, because this runnable does not advance it.
    localJsonObject.addProperty(Constants.currentPage, Integer.valueOf(localCancelBookingListFragment.currentPage));
    localJsonObject.addProperty(Constants.pageSize, Integer.valueOf(Constants.pageSizeValue));
    localJsonObject.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
    localJsonObject.addProperty("CreatedBy", Integer.valueOf(UserDetails.EmployeeId));
    // UpcomingBookingTask is given this runnable so that it can reach the same fragment.
    BackgroundWorker.run(localCancelBookingListFragment.getActivity(), "", new UpcomingBookingTask(this, localJsonObject));
  }
}
