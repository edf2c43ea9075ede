package androidx.core.provider;

/**
 * The app's holder of the route plugin a route was picked on (the app's own code, not core's);
 * RouteSelectRunnable reads the plugin from it.
 */
public final class RoutePluginHolder {
    public final Object plugin;

    public RoutePluginHolder(Object plugin) {
        this.plugin = plugin;
    }
}
