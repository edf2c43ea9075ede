/*
 * Reports an outcome: an integer status code on success, a message otherwise.
 */
package com.torvirel.adrenox.routedeviation.interfaces;

public interface RouteDeviationResposeListner {
    public void onSuccess(int statusCode);

    public void onFailure(String message);
}
