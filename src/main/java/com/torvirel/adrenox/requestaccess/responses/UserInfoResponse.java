package com.torvirel.adrenox.requestaccess.responses;

import com.torvirel.adrenox.common.models.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of vehicleservice/myInfo: the signed-in user, a fresh JWT, or a message on failure.
 */
public class UserInfoResponse {
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("jwt")
    @Expose
    private String jwt;
    @SerializedName("message")
    @Expose
    private String message;

    public User getUser() {
        return user;
    }

    public String getJwt() {
        return jwt;
    }

    public String getMessage() {
        return message;
    }
}
