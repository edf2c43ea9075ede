/*
 * Receives the outcome of a send-to-car call: the save response on success, or an error message.
 */
package com.torvirel.adrenox.routeandplace.callbacks;

import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;

public interface OnSendToCarCallback {
    void onSendToCarApiSuccess(SaveRouteAndPlaceResponse saveRouteAndPlaceResponse);

    void onSendToCarApiFailure(String errorMessage);
}
