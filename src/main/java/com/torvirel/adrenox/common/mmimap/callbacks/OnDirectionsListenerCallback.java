/*
 * Receives directions results from the map SDK, either as the whole response or as one route
 * together with its waypoint coordinates; failure arrives with no detail at all.
 */
package com.torvirel.adrenox.common.mmimap.callbacks;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

import java.util.ArrayList;

public interface OnDirectionsListenerCallback {
	void onDirectionApiResponse(DirectionsResponse response);
	void onDirectionApiResponse(DirectionsRoute response, ArrayList<LatLng> waypoints);
	void onDirectionApiFailure();
}
