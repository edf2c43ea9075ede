package com.evtetro.sdk.services.api.session.create.model;

import com.google.gson.annotations.SerializedName;

/**
 * The map services' answer to a session request: the session's id and how long it lasts.
 */
public class SessionResponse {

    @SerializedName("sessionId")
    public String sessionId;
    @SerializedName("expiresIn")
    public Long expiresIn;
}
