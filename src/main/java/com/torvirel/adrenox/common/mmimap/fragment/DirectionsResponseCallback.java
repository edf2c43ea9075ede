/*
 * Handles the result of a directions request for MMIMapFragment, branching on the responseType
 * fixed at construction. Type 0 puts the first returned route on the map: it clears the map,
 * stores that route in the fragment, reports the raw response and the journey figures, then
 * decodes the route geometry, draws it, and reports the route with the fragment's routePoints. Any
 * other type only forwards the response when it holds at least one route. A null response, an
 * empty route list and every error end in onDirectionApiFailure on the fragment's
 * directionsCallback.
 */
package com.torvirel.adrenox.common.mmimap.fragment;

import com.torvirel.adrenox.common.mmimap.callbacks.OnDirectionsListenerCallback;
import com.evtetro.sdk.geojson.utils.PolylineUtils;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

import java.util.List;

public final class DirectionsResponseCallback implements OnResponseCallback {
    public final int responseType;
    public final MMIMapFragment fragment;

    public DirectionsResponseCallback(MMIMapFragment fragment, int i) {
        this.responseType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.responseType) {
            case 0:
                DirectionsResponse directionsResponse = (DirectionsResponse) obj;
                MMIMapFragment mapFragment = this.fragment;
                if (directionsResponse != null) {
                    List<DirectionsRoute> routes = directionsResponse.routes();
                    if (routes != null && routes.size() > 0) {
                        EvtetroMap evtetroMap = mapFragment.evtetroMap;
                        if (evtetroMap != null) {
                            // The map is cleared before anything is drawn, so earlier overlays are
                            // removed even if the geometry check below then fails.
                            evtetroMap.clear();
                        }
                        // Only the first route is used; alternatives in the list are ignored.
                        mapFragment.route = routes.get(0);
                        // On success the listener is notified twice: once here with the whole
                        // response, and again below with the chosen route after drawing.
                        mapFragment.directionsCallback.onDirectionApiResponse(directionsResponse);
                        mapFragment.setJourneyDurationAndDistance(directionsResponse);
                        DirectionsRoute directionsRoute = mapFragment.route;
                        // A route without geometry is reported as a failure after the response has
                        // already been passed on at the start of this branch.
                        if (directionsRoute == null || directionsRoute.geometry() == null) {
                            mapFragment.directionsCallback.onDirectionApiFailure();
                            return;
                        }
                        // The geometry is an encoded polyline at precision 5, so coordinates were
                        // scaled by 100000 before encoding; for example, 28.61234 is stored as
                        // 2861234.
                        mapFragment.drawDecodedRoute(PolylineUtils.decode(mapFragment.route.geometry(), 5));
                        OnDirectionsListenerCallback callback = mapFragment.directionsCallback;
                        if (callback != null) {
                            callback.onDirectionApiResponse(mapFragment.route, mapFragment.routePoints);
                            return;
                        }
                        return;
                    }
                }
                mapFragment.directionsCallback.onDirectionApiFailure();
                return;
            default:
                DirectionsResponse defaultResponse = (DirectionsResponse) obj;
                MMIMapFragment defaultFragment = this.fragment;
                if (defaultResponse != null) {
                    List<DirectionsRoute> defaultRoutes = defaultResponse.routes();
                    // Unlike type 0, this branch draws nothing and does not touch the fragment's
                    // route.
                    if (defaultRoutes == null || defaultRoutes.size() <= 0) {
                        defaultFragment.directionsCallback.onDirectionApiFailure();
                        return;
                    } else {
                        defaultFragment.directionsCallback.onDirectionApiResponse(defaultResponse);
                        return;
                    }
                } else {
                    defaultFragment.directionsCallback.onDirectionApiFailure();
                    return;
                }
        }
    }

    @Override
    public final void onError(int i, String str) {
        // Both response types handle an error the same way: the code and message are dropped and
        // only a failure is reported.
        switch (this.responseType) {
            case 0:
                this.fragment.directionsCallback.onDirectionApiFailure();
                return;
            default:
                this.fragment.directionsCallback.onDirectionApiFailure();
                return;
        }
    }
}
