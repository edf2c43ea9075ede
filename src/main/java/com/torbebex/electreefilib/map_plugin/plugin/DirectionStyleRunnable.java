package com.torbebex.electreefilib.map_plugin.plugin;

/**
 * A runnable that updates the traversed route (action 0) or refreshes the route layers
 * (any other action) on {@link DirectionPolylinePlugin}.
 */
public final class DirectionStyleRunnable implements Runnable {
  public final int action;
  public final DirectionPolylinePlugin plugin;

  public DirectionStyleRunnable(DirectionPolylinePlugin plugin, int action) {
    this.action = action;
    this.plugin = plugin;
  }

  @Override
  public void run() {
    // Any value other than 0 goes to the refresh branch.
    switch (action) {
      case 0:
        // Locks on the plugin so this read does not overlap other synchronized updates to its
        // route state.
        synchronized (plugin) {
          plugin.evtetroMap.getStyle(new TraversedSourceUpdater(plugin));
        }
        break;
      default:
        synchronized (plugin) {
          // With no current route there is nothing to refresh, so the call does nothing.
          if (plugin.currentRoute != null) {
            plugin.evtetroMap.getStyle(new TraversalRefreshStyleLoader(plugin));
          }
        }
        break;
    }
  }

}
