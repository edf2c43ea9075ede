/*
 * Holds, in one eagerly built instance, the client id, REST key and tokens that the service
 * classes read: the sign-in sends atlasClientId, the API client's interceptor adds the access
 * token to each request, and restKey reads the REST key. Values are plain fields with no locking.
 */
package com.evtetro.sdk.services.account;

/**
 * The keys and tokens the map services are called with; MahindraApplication sets the REST key from a setting.
 */
public class EvtetroAccountManager {

    private static final EvtetroAccountManager INSTANCE = new EvtetroAccountManager();

    /**
     * Read by EvtetroAuthentication when its call is first made, not when its Builder builds it.
     */
    public String atlasClientId;
    public String clusterId;
    private String restAPIKey;
    private String accessToken;
    private String refreshToken;
    private String userId;
    private boolean disableHostnameVerifier;

    public static EvtetroAccountManager getInstance() {
        return INSTANCE;
    }

    public String getRestAPIKey() {
        return restAPIKey;
    }

    public void setRestAPIKey(String restAPIKey) {
        this.restAPIKey = restAPIKey;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    // The sign-in answer gives both tokens at once.
    public void setRefreshToken(String refreshToken, String accessToken) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isDisableHostnameVerifier() {
        return disableHostnameVerifier;
    }
}
