/*
 * Handles the previous button on the navigation screen's route list. It steps currentIndex back by
 * one, scrolls both the list and the map polyline to that route, and sets which arrow buttons are
 * visible.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PreviousRouteClickListener implements View.OnClickListener {
    public final MahindraStartNavigationActivity activity;

    public PreviousRouteClickListener(MahindraStartNavigationActivity startActivity){
        activity = startActivity;
    }

    @Override
    public void onClick(View v){
        MahindraStartNavigationActivity navigation = activity;
        try {
            int currentIndex = navigation.currentIndex;
            if (currentIndex >= 0) {
                // If the index sits one past the last item, it is first pulled back to the last
                // item, and the decrement below then moves to the one before. For example, with 3
                // items and currentIndex 3, the index becomes 2 and then 1.
                navigation.currentIndex = currentIndex == navigation.routeInfoAdapter.getItemCount() ? navigation.currentIndex - 1 : navigation.currentIndex;
                --navigation.currentIndex;
                RecyclerView recyclerView = navigation.binding.recyclerViewRoutePath;
                int position = navigation.currentIndex;
                recyclerView.scrollToPosition(position);
                navigation.polylinePlugin.setRouteIndex(navigation.currentIndex);
                navigation.binding.nextBtn.setVisibility(View.VISIBLE);
                navigation.routeInfoAdapter.getItemCount();
                int i = navigation.currentIndex;
                // At index 0 there is no earlier route, so the previous button is hidden;
                // otherwise both buttons are shown.
                if (i == 0) {
                    navigation.binding.previousBtn.setVisibility(View.INVISIBLE);
                    navigation.binding.nextBtn.setVisibility(View.VISIBLE);
                    return;
                }
                navigation.binding.previousBtn.setVisibility(View.VISIBLE);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }
}
