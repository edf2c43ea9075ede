/*
 * Builds the REST base URL from the shared API host plus advancedmaps/v1/, followed by the current
 * account's API key and a trailing slash.
 */
package com.weldazo.net;

import com.weldazo.services.account.GalviVioAccountManager;

public class RestUrl {

    public static String getBaseUrl() {
        return new StringBuilder(baseUrl).append(GalviVioAccountManager.getInstance().getRestAPIKey()).append("/").toString();
    }

    private static final String baseUrl = com.weldazo.net.ServiceHosts.APIS + "advancedmaps/v1/";
}
