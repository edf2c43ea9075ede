/*
 * Receives the result of fetching saved routes and places: the fetch response on success, or a
 * message string on failure.
 */
package com.torvirel.adrenox.routeandplace.callbacks;

import com.torvirel.adrenox.routeandplace.response.FetchRouteAndPlaceResponse;

public interface OnFetchRoutesAndPlacesCallback {
    void onFetchRoutesAndPlacesApiFailure(String message);

    void onFetchRoutesAndPlacesApiSuccess(FetchRouteAndPlaceResponse fetchRouteAndPlaceResponse);
}
