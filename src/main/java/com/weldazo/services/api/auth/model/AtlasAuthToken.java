/*
 * Gson fills the two public fields from the JSON keys access_token and token_type. A key missing
 * from the answer leaves its field null.
 */
package com.weldazo.services.api.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * The token the place services' sign-in returns.
 */
public class AtlasAuthToken {

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("token_type")
    public String tokenType;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
