/*
 * Receives a directions response and fills a navigation activity with it. onSuccess walks every
 * leg of every route and appends each leg's distance and duration as strings to two activity
 * lists. It then builds the route info adapter over those lists and stores the response in the
 * view model, the activity's appSingleton and EVSPSingleton. It also stores an ELocation carrying
 * the given pin, round-tripped through Gson, and draws the trip's polyline. onError does nothing.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.gson.Gson;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.evtetro.sdk.services.api.directions.models.RouteLeg;
import com.torbebex.electreefilib.adapter.MahindraRouteInfoAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;

import java.util.ArrayList;
import java.util.List;

public final class RouteResponseCallback implements OnResponseCallback<DirectionsResponse> {
    public final MahindraStartNavigationActivity activity;
    public final String pin;

    public RouteResponseCallback(MahindraStartNavigationActivity activity, String pin) {
        this.activity = activity;
        this.pin = pin;
    }

    @Override
    public void onSuccess(DirectionsResponse directionsResponse) {
        directionsResponse.toString();
        List<DirectionsRoute> routes1 = directionsResponse.routes();
        List<RouteLeg> legs;
        List<LegStep> LegStepList = new ArrayList<>();
        if (routes1.size() > 0) {
            for (DirectionsRoute directionsRoute : routes1) {
                legs = directionsRoute.legs();

                for (RouteLeg routeleg : legs) {
                    // Distances go into routeWaypoints and durations into placeSuggestions. These
                    // lists are appended to and never cleared here, so repeated responses add to
                    // the earlier entries.
                    activity.routeWaypoints.add("" + routeleg.distance());
                    activity.placeSuggestions.add("" + routeleg.duration());
                    LegStepList.addAll(routeleg.steps());
                }
            }
            LegStepList.size();
        }
        // The adapter takes placeSuggestions (the durations) before routeWaypoints (the
        // distances).
        activity.routeInfoAdapter = new MahindraRouteInfoAdapter(activity, activity.placeSuggestions, activity.routeWaypoints, directionsResponse, activity.getNavigationApplication());
        activity.binding.recyclerViewRoutePath.setAdapter(activity.routeInfoAdapter);
        activity.routeInfoAdapter.setClickOnStartNavigationInterface(activity);
        activity.routeInfoAdapter.notifyDataSetChanged();

        activity.routeViewModel.setTrip(directionsResponse);
        // Index 0 makes the first route the selected one.
        activity.routeViewModel.setSelectedIndex(0);
        activity.appSingleton.setTrip(directionsResponse);
        EVSPSingleton.getInstance().setTrip(directionsResponse);

        ELocation eLocation = new ELocation();
        eLocation.evtetroPin = pin;
        // locationType holds the ELocation as JSON. The view model later gets a fresh copy parsed
        // from that JSON, not the same object given to appSingleton.
        activity.locationType = new Gson().toJson(eLocation);
        activity.appSingleton.seteLocation(eLocation);
        List<ELocation> dfs = new ArrayList<>();
        // An empty list is set as the view model's locations before the single location is stored.
        activity.routeViewModel.seteLocations(dfs);
        activity.routeViewModel.seteLocation(new Gson().fromJson(activity.locationType, ELocation.class));
        // The polyline is drawn from the trip read back from the view model, which is this
        // response.
        activity.addPolyLine(activity.routeViewModel.getTrip());
        try {
            // With exactly one route item the next and previous buttons are hidden; with more
            // items they keep their current visibility.
            if (activity.routeInfoAdapter.getItemCount() == 1) {
                activity.binding.nextBtn.setVisibility(View.GONE);
                activity.binding.previousBtn.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors leave the screen unchanged and show no toast.
     */
    @Override
    public void onError(int i, String s) {

    }

}
