/*
 * Builds a one-line description of the active network from ConnectivityManager: its transport and
 * the estimated down and up link bandwidth in kbps. A null context gives "Unknown", and no manager
 * or no capabilities for the active network gives "No connection".
 */
package com.torvirel.adrenox.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Describes the current connection for the API log: its transport and bandwidth.
 */
public final class AdrenoXConnectivity {

    private AdrenoXConnectivity() {
    }

    /** E.g. "WIFI 20000/5000 kbps", or "No connection". */
    public static String getAdrenoXConnectSpeed(Context context) {
        if (context == null) {
            return "Unknown";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return "No connection";
        }
        String transport;
        // Checked in this order, so a network with both Wi-Fi and cellular transport reports WIFI;
        // transports not listed here, such as Bluetooth, give OTHER.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            transport = "WIFI";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            transport = "CELLULAR";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            transport = "ETHERNET";
        } else {
            transport = "OTHER";
        }
        return transport + " " + capabilities.getLinkDownstreamBandwidthKbps() + "/"
                + capabilities.getLinkUpstreamBandwidthKbps() + " kbps";
    }
}
