package com.torbebex.electreefilib.fragments;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torbebex.electreefilib.utils.PaginationScrollListener;

/**
 * Shares one scroll listener among five paging list fragments, with pageType choosing the fragment
 * type: 0 is cancelled bookings, 1 history, 2 upcoming, 3 RazorPay wallet, and any other value the
 * user wallet. Each override casts fragment to the type for pageType and reads or updates its
 * isLoading, isLastPage and currentPage fields. loadMoreItems marks the fragment as loading,
 * advances the page, and posts a FragmentActionRunnable with action code 3 to 7 after a delay. A
 * fragment that does not match pageType makes every override throw ClassCastException.
 */
public final class MultiFragmentPaginationListener extends PaginationScrollListener {

  public final Fragment fragment;
  /**
   * The default branches take every value outside 0 to 3, for example 4 or -1, and treat fragment
   * as a UserWalletFragment.
   */
  public final int pageType;

  public MultiFragmentPaginationListener(Fragment fragment, LinearLayoutManager layoutManager, int pageType) {
    super(layoutManager);
    this.pageType = pageType;
    this.fragment = fragment;
  }

  @Override
  public final boolean isLoading() {
    switch (pageType) {
      case 0:return ((CancelBookingListFragment) fragment).isLoading;
      case 1:return ((HistoryBookingFragment) fragment).isLoading;
      case 2:return ((UpcomingBookingListFragment) fragment).isLoading;
      case 3:return ((UserRazorPayWalletFragment) fragment).isLoading;
      default:return ((UserWalletFragment) fragment).isLoading;
    }
  }

  @Override
  public final boolean isLastPage() {
    switch (pageType) {
      case 0:return ((CancelBookingListFragment) fragment).isLastPage;
      case 1:return ((HistoryBookingFragment) fragment).isLastPage;
      case 2:return ((UpcomingBookingListFragment) fragment).isLastPage;
      case 3:return ((UserRazorPayWalletFragment) fragment).isLastPage;
      default:return ((UserWalletFragment) fragment).isLastPage;
    }
  }

  @Override
  public final int getTotalPageCount() {
    // Reports one more than the current page, for example 3 when currentPage is 2, so the count
    // grows with each load rather than coming from the server.
    switch (pageType) {
      case 0:return ((CancelBookingListFragment) fragment).currentPage + 1;
      case 1:return ((HistoryBookingFragment) fragment).currentPage + 1;
      case 2:return ((UpcomingBookingListFragment) fragment).currentPage + 1;
      case 3:return ((UserRazorPayWalletFragment) fragment).currentPage + 1;
      default:return  ((UserWalletFragment) fragment).currentPage + 1;
    }
  }

  @Override
  public final void loadMoreItems() {
    switch (pageType) {
      case 0:
        CancelBookingListFragment cancelBookingListFragment = (CancelBookingListFragment) fragment;
        // isLoading() reports true from this point until something resets the fragment's flag.
        cancelBookingListFragment.isLoading = true;
        cancelBookingListFragment.currentPage += 1;
        // A Handler built without a Looper posts to the current thread's looper; this branch waits
        // 1000 ms.
        new Handler().postDelayed(new FragmentActionRunnable(this, 3), 1000);
        break;
      case 1:
        HistoryBookingFragment historyBookingFragment = (HistoryBookingFragment) fragment;
        historyBookingFragment.isLoading = true;
        historyBookingFragment.currentPage += 1;
        // History and upcoming bookings post after 1 ms instead of 1000 ms.
        new Handler().postDelayed(new FragmentActionRunnable(this, 4), 1);
        break;
      case 2:
        UpcomingBookingListFragment upcomingBookingListFragment = (UpcomingBookingListFragment) fragment;
        upcomingBookingListFragment.isLoading = true;
        upcomingBookingListFragment.currentPage += 1;
        new Handler().postDelayed(new FragmentActionRunnable(this, 5), 1);
        break;
      case 3:
        UserRazorPayWalletFragment  userRazorPayWalletFragment = (UserRazorPayWalletFragment) fragment;
        userRazorPayWalletFragment.isLoading = true;
        userRazorPayWalletFragment.currentPage += 1;
        new Handler().postDelayed(new FragmentActionRunnable(this, 6), 1000);
        break;
      default:
        UserWalletFragment userWalletFragment = (UserWalletFragment) fragment;
        userWalletFragment.isLoading = true;
        userWalletFragment.currentPage += 1;
        new Handler().postDelayed(new FragmentActionRunnable(this, 7), 1000);
        break;
    }
  }
}
