package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The watch's shared state that every command reads: whether a network is up (kept by this
 * callback once registered) and the last known position of the watch.
 */
public class WatchState extends ConnectivityManager.NetworkCallback {
    public static volatile boolean connected;
    public static volatile double latitude;
    public static volatile double longitude;

    /** Reads the current state and follows its changes from then on. */
    public static void register(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        Network active = manager.getActiveNetwork();
        NetworkCapabilities capabilities = active == null ? null : manager.getNetworkCapabilities(active);
        connected = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        manager.registerDefaultNetworkCallback(new WatchState());
    }

    @Override
    public void onAvailable(Network network) {
        connected = true;
    }

    @Override
    public void onLost(Network network) {
        connected = false;
    }
}
