/*
 * Receives the outcome of a place edit call: the fetch response on success, or an error message on
 * failure.
 */
package com.torvirel.adrenox.routeandplace.callbacks;

import com.torvirel.adrenox.routeandplace.response.FetchRouteAndPlaceResponse;

public interface OnEditPlaceListener {
    void onEditPlaceListenerSuccess(FetchRouteAndPlaceResponse fetchRouteAndPlaceResponse);
    void onEditPlaceListenerFailure(String errorMessage);
}
