package androidx.core.provider;

/**
 * The app's holder of the route plugin a route was picked on (the app's own code, not core's);
 * RouteSelectRunnable reads the plugin from A.
 */
public final class RoutePluginHolder {
    public final Object A;

    public RoutePluginHolder(Object A) {
        this.A = A;
    }
}
