/*
 * Two success/failure pairs, one for a list load and one for an alert update; successes receive
 * the parsed RouteDeviationResponse, failures only a message string.
 */
package com.torvirel.adrenox.routedeviation.interfaces;

import com.torvirel.adrenox.routedeviation.model.RouteDeviationResponse;

public interface OnFetchRouteResponseCallback {
    void onRouteListResponse(RouteDeviationResponse response);
    void onRouteListFailure(String message);
    void onRouteDeviateAlertUpdateSuccess(RouteDeviationResponse response);
    void onRouteDeviationAlertUpdateFailure(String message);
}
