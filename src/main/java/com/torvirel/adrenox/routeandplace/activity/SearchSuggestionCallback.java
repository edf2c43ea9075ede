/*
 * Handles the auto-suggest response for the route search: a non-empty suggestion list is shown in
 * the activity's search RecyclerView, a missing response or list shows a request-failed route
 * error, and an SDK error appears as a toast with its message.
 */
package com.torvirel.adrenox.routeandplace.activity;

import android.view.View;

import com.torvirel.adrenox.R;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.util.ArrayList;

public final class SearchSuggestionCallback implements OnResponseCallback<AutoSuggestAtlasResponse> {
    public final RouteAndPlaceNavigationActivity activity;
    public SearchSuggestionCallback(RouteAndPlaceNavigationActivity activity) {
        this.activity = activity;
    }

        @Override
        public void onSuccess(AutoSuggestAtlasResponse response) {

            // A null response or null list takes the error branch below, while a non-null but
            // empty list does nothing and leaves the view as it was.
            if (response != null && response.getSuggestedLocations() != null) {
                ArrayList<ELocation> getSuggestedLocations = response.getSuggestedLocations();
                if (getSuggestedLocations != null && getSuggestedLocations.size() > 0) {
                    // The RecyclerView is made visible before the list is handed to the activity.
                    activity.binding.recyclerViewRouteAndPlaceSearch.setVisibility(View.VISIBLE);
                    activity.setDataToRecyclerView(getSuggestedLocations);
                }
            } else {
                String errMessage = activity.getResources().getString(R.string.request_failed);
                activity.showRouteError(errMessage);
            }
        }

        @Override
        public void onError(int code, String error) {
            activity.showToast(error);
        }
    }
