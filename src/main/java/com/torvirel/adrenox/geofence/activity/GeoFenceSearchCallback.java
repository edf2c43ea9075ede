/*
 * Callback for a place search that fills the add/edit screen's search list, or reports failure
 * with a toast. Results come from the response's suggested locations. A null response, a null list
 * and an empty list all give the same no-places toast and leave the list as it was.
 */
package com.torvirel.adrenox.geofence.activity;

import android.view.View;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;
import com.torvirel.adrenox.geofence.adapter.SearchListAdapter;

import java.util.ArrayList;

/**
 * Shows the places found for the geofence search; kind 1 is the search typed on the add/edit
 * screen.
 */
public final class GeoFenceSearchCallback implements OnResponseCallback<AutoSuggestAtlasResponse> {
    public final SaveAndEditGeoFenceActivity activity;
    public final int kind;

    public GeoFenceSearchCallback(SaveAndEditGeoFenceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(AutoSuggestAtlasResponse response) {
        ArrayList<ELocation> places = response != null ? response.getSuggestedLocations() : null;
        if (places == null || places.isEmpty()) {
            activity.showToast("No places found");
            return;
        }
        activity.searchRecyclerView.setVisibility(View.VISIBLE);
        // A new adapter for each reply replaces the earlier results entirely.
        activity.searchRecyclerView.setAdapter(new SearchListAdapter(places, activity));
    }

    @Override
    public void onError(int code, String message) {
        // The error code and message are not shown; the user sees only a fixed text.
        activity.showToast("Unable to search places, try again later.");
    }
}
