/*
 * Gson fills these fields from the snake_case keys named on each; a key missing from the answer
 * leaves its field null.
 */
package com.evtetro.sdk.services.api.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * The token the map services' sign-in returns.
 */
public class AtlasAuthToken {

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("refresh_token")
    public String refreshToken;
    @SerializedName("token_type")
    public String tokenType;
    @SerializedName("client_id")
    public String clientId;
    @SerializedName("project_code")
    public String projectCode;
    @SerializedName("user_id")
    public String userId;
}
