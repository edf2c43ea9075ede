/*
 * Callbacks for taps on an item, its switch and its view-route action; the switch callback also
 * gets position, vin, status, enabled state and the item's Datum.
 */
package com.torvirel.adrenox.routedeviation.interfaces;

import com.torvirel.adrenox.routedeviation.model.Datum;

public interface  OnDeviationRouteItemsClickListener {
    void onDeviationRouteItemClick(Datum uRouteDeviationAlertsDetails);

    void onDeviationSwitchClick(int position,String vin,int status,boolean isEnabled, Datum uRouteDeviationAlertsDetails);

    void onViewRouteClick(Datum uRouteDeviationAlertsDetails);
}
