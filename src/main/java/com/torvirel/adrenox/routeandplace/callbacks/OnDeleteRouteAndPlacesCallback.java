/*
 * Reports the outcome of a delete call as a message or an error message.
 */
package com.torvirel.adrenox.routeandplace.callbacks;

public interface OnDeleteRouteAndPlacesCallback {
    void onDeleteRoutesAndPlacesApiSuccess(String message);
    void onDeleteRoutesAndPlacesApiFailure(String errorMessage);
}
