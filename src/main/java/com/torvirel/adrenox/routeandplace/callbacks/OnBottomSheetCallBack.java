/*
 * Callback contract a bottom sheet uses to hand back its result. It delivers a save request for a
 * route or a place, an edit request for a route, or a string with a DateList entry for a place
 * edit.
 */
package com.torvirel.adrenox.routeandplace.callbacks;

import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;

public interface OnBottomSheetCallBack {
    void bottomSheetSaveRouteCallBack(SaveRouteRequest saveRouteRequest);

    void bottomSheetSavePlaceCallBack(SavePlaceRequest savePlaceRequest);

    void bottomSheetEditPlaceCallBack(String routeOrPlace, DateList dateList);

    void bottomSheetEditRouteCallBack(EditRouteRequest editRouteRequest);
}
