package com.torbebex.electreefilib.map_plugin.plugin;

import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

/**
 * A runnable that redraws the routes of {@link DirectionPolylinePlugin} and notifies its
 * listener of the newly selected route.
 */
public final class RouteSelectRunnable implements Runnable {

  /**
   * Its A field is cast to DirectionPolylinePlugin when the runnable runs, so it must hold one by
   * then.
   */
  public final androidx.core.provider.RoutePluginHolder routePlugin;
  public final int routeIndex;
  public final DirectionsRoute route;

  public RouteSelectRunnable(androidx.core.provider.RoutePluginHolder plugin, int index, DirectionsRoute newRoute) {
    routePlugin = plugin;
    routeIndex = index;
    route = newRoute;
  }

  @Override
  public void run() {
    ((DirectionPolylinePlugin)routePlugin.plugin).drawRoutes();
    DirectionPolylinePlugin.OnNewRouteSelectedListener listener =
      ((DirectionPolylinePlugin)routePlugin.plugin).onNewRouteSelectedListener;
    // A null listener is allowed; the selection then only redraws.
    if (listener != null) {
      listener.onNewRouteSelected(routeIndex, route);
    }
  }
}
