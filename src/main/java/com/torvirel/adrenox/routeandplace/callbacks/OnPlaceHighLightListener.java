/*
 * Adds one outcome to the save callbacks: a message saying the place was already saved.
 */
package com.torvirel.adrenox.routeandplace.callbacks;

public interface OnPlaceHighLightListener extends OnSaveRoutesAndPlacesCallback {
    void onPlaceAlreadySavedResponse(String message);

}
