/*
 * Passes the index of the route the user picks among the map's direction polylines to the
 * navigation helper singleton. The route object itself is not used.
 */
package com.torbebex.electreefilib.fragments;

import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.torbebex.electreefilib.map_plugin.plugin.DirectionPolylinePlugin;

public final class RouteSelectionListener implements DirectionPolylinePlugin.OnNewRouteSelectedListener {
    @Override
    public final void onNewRouteSelected(int index, DirectionsRoute route) {
        EvtetroNavigationHelper.getInstance().setRouteIndex(index);
    }
}
