/*
 * Keeps the navigation screen in step with manual scrolling of the route list. Whenever the scroll
 * state changes, the first visible item becomes the view model's selected index, the polyline's
 * route index and the activity's currentIndex. Next is hidden on the last item and Previous on the
 * first.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RouteScrollListener extends RecyclerView.OnScrollListener {
    public final MahindraStartNavigationActivity activity;
    public final LinearLayoutManager layoutManager;

    public RouteScrollListener(MahindraStartNavigationActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        activity.routeViewModel.setSelectedIndex(layoutManager.findFirstVisibleItemPosition());

        // findFirstVisibleItemPosition returns -1 when no item is shown. That -1 reaches the
        // polyline and currentIndex, Previous then stays visible, and Next is hidden only if the
        // adapter is empty.
        int scrolledPosition = layoutManager.findFirstVisibleItemPosition();
        activity.polylinePlugin.setRouteIndex(scrolledPosition);
        activity.currentIndex = scrolledPosition;

        if (activity.currentIndex == activity.routeInfoAdapter.getItemCount() - 1) {
            activity.binding.nextBtn.setVisibility(View.INVISIBLE);
        } else {
            activity.binding.nextBtn.setVisibility(View.VISIBLE);
        }
        if (activity.currentIndex == 0) {
            activity.binding.previousBtn.setVisibility(View.INVISIBLE);
        } else {
            activity.binding.previousBtn.setVisibility(View.VISIBLE);
        }
    }
}
