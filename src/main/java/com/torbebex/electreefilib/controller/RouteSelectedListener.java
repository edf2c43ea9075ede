/*
 * Keeps the navigation screen in step when a route is picked on the map. It stores the position in
 * the view model, scrolls the route list to it and updates the arrows.
 */
package com.torbebex.electreefilib.controller;

import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.torbebex.electreefilib.map_plugin.plugin.DirectionPolylinePlugin;

public final class RouteSelectedListener implements DirectionPolylinePlugin.OnNewRouteSelectedListener {
    public final MahindraStartNavigationActivity activity;

    public RouteSelectedListener(MahindraStartNavigationActivity startActivity){
        activity = startActivity;
    }

    @Override
    public final void onNewRouteSelected(int position, DirectionsRoute route){
        MahindraStartNavigationActivity navigation = activity;
        navigation.routeViewModel.setSelectedIndex(position);
        navigation.binding.recyclerViewRoutePath.scrollToPosition(position);
        // The previous arrow is shown only for positions above 0, so position 0 passes false.
        // Errors from the arrow update are logged, and the index and scroll above still apply.
        boolean isVisible = position <= 0? false : true;
        try{
            activity.handleArrowWhenMapClicked(isVisible, position);
        } catch(Exception e){
            e.printStackTrace();
        }
    }
}
