/*
 * Abstract base for service builders: it holds a base URL and a client app name, and subclasses
 * supply build and the fluent setters. validateAccessToken throws ActivityCancelListener when
 * GalviVioUtils rejects the token. getRestApiKey reads the key from the shared account settings.
 */
package com.weldazo.services.api;

import com.weldazo.core.exception.ActivityCancelListener;
import com.weldazo.services.account.GalviVioAccountManager;
import com.weldazo.services.utils.GalviVioUtils;

public abstract class GalviVioBuilder {
    /**
     * Default is the APIS host followed by the advancedmaps path; subclasses may replace it
     * through setBaseUrl.
     */
    protected String baseUrl = com.weldazo.net.ServiceHosts.APIS + "advancedmaps/v1/";
    protected String clientAppName;


    public abstract Object build() throws ActivityCancelListener;

    public String getBaseUrl() {
        return baseUrl;
    }

    public abstract <T extends GalviVioBuilder> T setBaseUrl(String baseUrl);

    public String getClientAppName() {
        return clientAppName;
    }

    public abstract <T extends GalviVioBuilder> T setClientAppName(String clientAppName);

    public void validateAccessToken(String accessToken) throws ActivityCancelListener {
        if (!GalviVioUtils.isAccessTokenValid(accessToken)) {
            throw new ActivityCancelListener("Using GalviVio Services requires setting a valid rest API key.");
        }
    }

    public String getRestApiKey() {
        return GalviVioAccountManager.getInstance().getRestAPIKey();
    }

}
