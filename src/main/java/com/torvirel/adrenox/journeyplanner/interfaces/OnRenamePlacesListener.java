/*
 * Callback contract with three methods, each receiving a DateList; the first also takes a new name
 * string.
 */
package com.torvirel.adrenox.journeyplanner.interfaces;

import com.torvirel.adrenox.routeandplace.response.DateList;

public interface OnRenamePlacesListener {
    void onRenamePlacesListener(String newName, DateList dateList);

    void onEditRouteListener(DateList dateList);

    void onShowOnMapClicked(DateList dateList);
}
