/*
 * Cancels all queued and running calls on the secure and permissive clients' dispatchers, skipping
 * any client not yet built. Both share the base client's dispatcher, so calls from other derived
 * clients stop too.
 */
package com.torvirel.adrenox.common.network;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    public static void cancelOkHttpCall() {

        final OkHttpClient clientSecure = MahindraSSLClient.secureClient;
        final OkHttpClient clientPermissive = MahindraSSLClient.permissiveClient;
        if (clientSecure != null) {
            clientSecure.dispatcher().cancelAll();
        }
        if (clientPermissive != null) {
            clientPermissive.dispatcher().cancelAll();
        }
    }
}
