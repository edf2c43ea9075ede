/*
 * Receives the outcome of a save call for routes and places: the save response on success, or an
 * error message on failure.
 */
package com.torvirel.adrenox.routeandplace.callbacks;

import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;

public interface OnSaveRoutesAndPlacesCallback {
    void onSaveRoutesAndPlacesApiSuccess(SaveRouteAndPlaceResponse saveRouteAndPlaceResponse);

    void onSaveRoutesAndPlacesApiFailure(String errorMessage);
}
