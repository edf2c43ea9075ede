/*
 * Process-wide holder for account settings: API keys, OAuth client credentials, the current access
 * token, a public key, a region and display flags. It has only plain getters and setters, with no
 * validation or synchronisation, so every caller shares and can overwrite the same values. Within
 * the shown code, the OAuth interceptor reads the access token and replaces it after a refresh,
 * the region interceptor reads the region, and GalviVioBuilder reads the REST API key.
 */
package com.weldazo.services.account;

public class GalviVioAccountManager {

    //Account Fields
    private boolean usingRasterStyle = true;
    /**
     * Defaults to true until a caller sets it otherwise.
     */
    private boolean allowOtherUrls = true;
    private String restAPIKey;
    private String mapSDKKey;
    private String atlasClientId;
    private String atlasClientSecret;
    private String atlasGrantType;
    /**
     * Null until a token is set here or obtained by the OAuth interceptor's refresh.
     */
    private String accessToken = null;
    /**
     * Defaults to 0 when never set; no unit is enforced here.
     */
    private long keyExpirationTime;
    private String rawPublicKey;
    /**
     * While null, RegionInterceptor leaves request URLs unchanged; any other value is appended as
     * the "region" query parameter.
     */
    private String region = null;
    /**
     * Defaults to false.
     */
    private boolean developerShowingSplash = false;

    public String getAtlasClientSecret() {
        return atlasClientSecret;
    }

    public void setAtlasClientSecret(String atlasClientSecret) {
        this.atlasClientSecret = atlasClientSecret;
    }

    public String getAtlasClientId() {
        return atlasClientId;
    }

    public void setAtlasClientId(String atlasClientId) {this.atlasClientId = atlasClientId;}

    public String getAtlasGrantType() {
        return atlasGrantType;
    }

    public void setAtlasGrantType(String atlasGrantType) {
        this.atlasGrantType = atlasGrantType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Default instance of the class for singleton implementation.
     */
    private static final GalviVioAccountManager ourInstance = new GalviVioAccountManager();

    /**
     * Default constructor, made into a singleton implementation.
     */
    private GalviVioAccountManager() {

    }

    /**
     * Gets the singleton instance of {@link GalviVioAccountManager}.
     *
     * @return {@link GalviVioAccountManager} instance. <i>Never null.</i>
     */
    public static GalviVioAccountManager getInstance() {
        // The instance is created when the class is initialised, so every call returns the same
        // object and never null.
        return ourInstance;
    }

    public boolean isAllowOtherUrls() {
        return allowOtherUrls;
    }

    public void setAllowOtherUrls(boolean allowOtherUrls) {
        this.allowOtherUrls = allowOtherUrls;
    }

    public boolean isUsingRasterStyle() {
        return usingRasterStyle;
    }

    public void setUsingRasterStyle(boolean usingRasterStyle) {
        this.usingRasterStyle = usingRasterStyle;
    }

    public String getRestAPIKey() {
        return restAPIKey;
    }

    public void setRestAPIKey(String restAPIKey) {
        this.restAPIKey = restAPIKey;
    }

    public String getMapSDKKey() {
        return mapSDKKey;
    }

    public void setMapSDKKey(String key) {
        this.mapSDKKey = key;
    }

    public long getKeyExpirationTime() {
        return keyExpirationTime;
    }

    public void setKeyExpirationTime(long keyExpirationTime) {
        this.keyExpirationTime = keyExpirationTime;
    }

    public String getRawPublicKey() {
        return rawPublicKey;
    }

    public void setRawPublicKey(String rawPublicKey) {
        this.rawPublicKey = rawPublicKey;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean isDeveloperShowingSplash() {
        return developerShowingSplash;
    }

    public void setDeveloperShowingSplash(boolean developerShowingSplash) {
        this.developerShowingSplash = developerShowingSplash;
    }

}
