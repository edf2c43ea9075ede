/*
 * Callback pair: the response string on success, a message on failure.
 */
package com.torvirel.adrenox.routedeviation.interfaces;

public interface OnDeleteRouteListner {
    public void onDeleteRoutesDeviationApiSuccess(String response);

    public void onDeleteRoutesDeviationApiFailure(String message);
}
