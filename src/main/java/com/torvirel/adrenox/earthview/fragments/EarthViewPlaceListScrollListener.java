/*
 * Loads further pages of the place list as the user scrolls. When scrolling stops at the bottom of
 * a list that can still scroll up, it moves the fragment's page offset forward by one and calls
 * the fragment's fetchPlaces. It reads and writes the fragment's public fields directly.
 */
package com.torvirel.adrenox.earthview.fragments;

import androidx.recyclerview.widget.RecyclerView;

public final class EarthViewPlaceListScrollListener extends RecyclerView.OnScrollListener {

    public final EarthViewPlaceListFragment placeListFragment;

    public EarthViewPlaceListScrollListener(EarthViewPlaceListFragment placeListFragment) {
        this.placeListFragment = placeListFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        EarthViewPlaceListFragment placeListFragment = this.placeListFragment;
        // Load the next page once scrolling stops at the bottom of the list
        if (placeListFragment.placeRecyclerView.canScrollVertically(-1) &&
                !placeListFragment.placeRecyclerView.canScrollVertically(1) &&
                newState == RecyclerView.SCROLL_STATE_IDLE) {
            // This is reached only when the list can scroll up. A list too short to scroll
            // therefore never asks for another page.
            placeListFragment.pageOffset += 1;
            placeListFragment.fetchPlaces();
        }
    }
}
