/*
 * Single callback that passes the tapped item's Datum to the listener.
 */
package com.torvirel.adrenox.routedeviation.interfaces;

import com.torvirel.adrenox.routedeviation.model.Datum;

public interface OnRouteListItemClickListener {
    void onRouteItemClick(Datum uRouteDeviationAlertsDetails);

}
