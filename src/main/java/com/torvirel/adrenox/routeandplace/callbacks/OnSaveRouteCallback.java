/*
 * Receives the outcome of a route save call: the save response on success, or an error message.
 */
package com.torvirel.adrenox.routeandplace.callbacks;

import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;

public interface OnSaveRouteCallback {
    void onSaveRoutesApiSuccess(SaveRouteAndPlaceResponse saveRouteAndPlaceResponse);

    void onSaveRoutesApiFailure(String errorMessage);
}
