/*
 * Runs one of several deferred actions on a fragment, chosen by an integer code fixed at
 * construction, so one Runnable class serves both the periodic list refresh and the paged
 * load-more calls. The target's type must match the code: codes 0 to 2 expect the list fragment
 * itself, while the other codes expect a MultiFragmentPaginationListener whose fragment field
 * holds the matching fragment. A mismatch throws ClassCastException.
 */
package com.torbebex.electreefilib.fragments;

public final class FragmentActionRunnable
  implements Runnable
{
  /**
   * Selects the branch in run; any value outside 0 to 6, including negatives, falls to the default
   * wallet case.
   */
  public final int actionId;
  /**
   * Either a booking list fragment or a pagination listener, depending on actionId.
   */
  public final Object target;
  
  public FragmentActionRunnable(Object paramObject, int paramInt)
  {
    actionId = paramInt;
    target = paramObject;
  }
  
  // Actions 0-2 reschedule the 30 s refresh and reload; the others load the next page.
  @Override
  public final void run()
  {
    switch (actionId)
    {
    case 0: 
    {
      CancelBookingListFragment localCancelBookingListFragment = (CancelBookingListFragment)target;
      // Because the next run is posted before the reload, the 30 000 ms schedule does not depend
      // on how long the reload takes or whether it succeeds.
      localCancelBookingListFragment.mhandler.postDelayed(localCancelBookingListFragment.mrunnable, 30000L);
      localCancelBookingListFragment.cancelledBooking();
      return;
    }
    case 1: 
    {
      HistoryBookingFragment localHistoryBookingFragment = (HistoryBookingFragment)target;
      localHistoryBookingFragment.mhandler.postDelayed(localHistoryBookingFragment.mrunnable, 30000L);
      localHistoryBookingFragment.bookinghistory();
      return;
    }
    case 2: 
    {
      UpcomingBookingListFragment localUpcomingBookingListFragment = (UpcomingBookingListFragment)target;
      localUpcomingBookingListFragment.mhandler.postDelayed(localUpcomingBookingListFragment.mrunnable, 30000L);
      localUpcomingBookingListFragment.upcomingBooking();
      return;
    }
    case 3: 
      ((CancelBookingListFragment)((MultiFragmentPaginationListener)target).fragment).getMoreCancelRecords();
      return;
    case 4: 
      ((HistoryBookingFragment)((MultiFragmentPaginationListener)target).fragment).getMoreRecords();
      return;
    case 5: 
      ((UpcomingBookingListFragment)((MultiFragmentPaginationListener)target).fragment).getUpcomingBooking();
      return;
    case 6: 
      ((UserRazorPayWalletFragment)((MultiFragmentPaginationListener)target).fragment).moreTransactionHistory();
      return;
    // Codes 7 and above, as well as negative codes, land here and assume a UserWalletFragment.
    default: 
      ((UserWalletFragment)((MultiFragmentPaginationListener)target).fragment).moreTransactionHistory();
      return;
    }
  }
}
