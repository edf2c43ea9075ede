/*
 * Moves the navigation screen to the next route step on tap. It increments the activity's
 * currentIndex and shows Previous. If the index is still within the adapter's items, it scrolls
 * the route list and the map polyline to that step, hiding Next on the last step.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class RouteNextClickListener implements View.OnClickListener {

    public final MahindraStartNavigationActivity activity;

    public RouteNextClickListener(MahindraStartNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
       try {
            activity.currentIndex++;
            activity.binding.previousBtn.setVisibility(View.VISIBLE);
            int routeinfosize = activity.routeInfoAdapter.getItemCount();
            routeinfosize = activity.routeInfoAdapter.getItemCount();
            // For example, with 4 items index 3 scrolls and hides Next because 3 equals 4 - 1,
            // while index 2 scrolls and shows Next.
            if (activity.currentIndex < routeinfosize) {
                activity.binding.recyclerViewRoutePath.scrollToPosition(activity.currentIndex);
                activity.polylinePlugin.setRouteIndex(activity.currentIndex);
                routeinfosize = activity.routeInfoAdapter.getItemCount();
                routeinfosize -= 1;
                if (activity.currentIndex == routeinfosize) {
                    activity.binding.nextBtn.setVisibility(View.INVISIBLE);
                } else {
                    activity.binding.nextBtn.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
