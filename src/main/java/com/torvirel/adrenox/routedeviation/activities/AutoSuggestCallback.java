/*
 * Shows autosuggest results in the navigation activity's destination list. When the response and
 * its suggestion list are non-null and the list has at least one entry, the results list is made
 * visible and the entries are handed to the activity through setDataToRecyclerView. A null
 * response or a null list shows the localized "request failed" text as a route error. onError does
 * nothing, so errors leave the screen unchanged.
 */
package com.torvirel.adrenox.routedeviation.activities;

import android.view.View;

import com.torvirel.adrenox.R;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.util.ArrayList;

public final class AutoSuggestCallback implements OnResponseCallback<AutoSuggestAtlasResponse> {

    public final RouteDeviationNavigationActivity navigationActivity;

    public AutoSuggestCallback(RouteDeviationNavigationActivity navigationActivity) {
        this.navigationActivity = navigationActivity;
    }

    @Override
    public final void onSuccess(final AutoSuggestAtlasResponse response) {
        if (response != null && response.getSuggestedLocations() != null){
            final ArrayList<ELocation> suggestedLocations = response.getSuggestedLocations();
            // An empty but non-null list matches neither branch, so the list stays as it was and
            // no error is shown.
            if (suggestedLocations != null && suggestedLocations.size() > 0){
                navigationActivity.binding.recyclerViewRouteSearchDestination.setVisibility(View.VISIBLE);
                navigationActivity.setDataToRecyclerView(suggestedLocations);
            }
        } else {
           String message = navigationActivity.getResources().getString(R.string.request_failed);
            navigationActivity.showRouteError(message);
        }
    }

    @Override
    public final void onError(int code, String message) {

    }
}
