package com.torvirel.adrenox.common.thrillophilia.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that loads the next page of attractions once the last item of the list becomes
 * visible.
 */
public final class MostVisitedScrollListener extends RecyclerView.OnScrollListener {

    public final MostVisitedPlacesListActivity activity;

    private int requestedAtItemCount = -1;

    public MostVisitedScrollListener(MostVisitedPlacesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = linearLayoutManager.getItemCount();
        int lastVisible = linearLayoutManager.findLastVisibleItemPosition();

        // lastVisible is zero-based, so with 20 items the end is reached when position 19 shows.
        // It is -1 when nothing is visible, which never counts as the end.
        boolean endHasBeenReached = ((lastVisible + 1) >= totalItemCount);
        if (totalItemCount > 0 && endHasBeenReached && totalItemCount != requestedAtItemCount) {

            //you have reached to the bottom
            // The page number is advanced only when a request is made, and at most once per
            // item count, so further scroll events wait until the requested page has arrived.
            Long total_pages = activity.attractions.getSearchMeta().getTotalPageCount();

            // Only pages strictly below the total page count are requested. With a total of 5, the
            // last page fetched here is 4.
            if (activity.pageNumber + 1 < activity.attractions.getSearchMeta().getTotalPageCount())
            {
                activity.pageNumber = activity.pageNumber + 1;
                requestedAtItemCount = totalItemCount;
                activity.showLoadingBar();
                // Each request adds a new observer bound to the activity's lifecycle, and it
                // appends results in mode 0.
                activity.viewModel.getAttractionList(activity.location, activity.pageNumber, "distance.asc", activity)
                        .observe(activity, new ActivityEventObserver(activity, 0));
            }
        }
    }

}
