/*
 * Takes the directions reply for a map fragment and works only through the fragment's shared
 * fields. A usable first route is stored in fragment.route, drawn, optionally labelled, and
 * reported to fragment.directionsCallback. An unusable reply or an error only reports failure, and
 * only when a listener is set.
 */
package com.bumptech.glide.load.engine;

import com.torvirel.adrenox.common.mmimap.callbacks.OnDirectionsListenerCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

import java.util.List;

/**
 * Reply of MMIMapFragment.drawRoute (the app's own code, not Glide's): draws the first route as a
 * drive and, with showJourney, labels it with its distance and time.
 */
public final class DrawRouteCallback implements OnResponseCallback<DirectionsResponse> {
    public final MMIMapFragment fragment;
    public final boolean showJourney;

    public DrawRouteCallback(MMIMapFragment fragment, boolean showJourney) {
        this.fragment = fragment;
        this.showJourney = showJourney;
    }

    @Override
    public void onSuccess(DirectionsResponse response) {
        OnDirectionsListenerCallback callback = fragment.directionsCallback;
        List<DirectionsRoute> routes = response == null ? null : response.routes();
        // A null reply, an empty route list, or a first route without geometry are all treated as
        // failure, because the drawing step needs that geometry.
        if (routes == null || routes.isEmpty() || routes.get(0).geometry() == null) {
            if (callback != null) {
                callback.onDirectionApiFailure();
            }
            return;
        }
        // Stored before drawing, since drawDriveRoute and the later notice both read
        // fragment.route.
        fragment.route = routes.get(0);
        if (callback != null) {
            // This first notice carries the raw reply and comes before anything is drawn.
            callback.onDirectionApiResponse(response);
        }
        // drawRoute asks for the default geometry, which is decoded at precision 6.
        fragment.drawDriveRoute(fragment.route);
        if (showJourney) {
            fragment.setJourneyDurationAndDistance(response);
            fragment.addDistanceAndEta();
        }
        if (callback != null) {
            // This second notice comes after drawing and labelling, so it sees
            // fragment.routePoints as they stand once drawDriveRoute has run.
            callback.onDirectionApiResponse(fragment.route, fragment.routePoints);
        }
    }

    @Override
    public void onError(int code, String message) {
        // The error code and message are dropped, so the listener learns only that directions
        // failed.
        if (fragment.directionsCallback != null) {
            fragment.directionsCallback.onDirectionApiFailure();
        }
    }
}
