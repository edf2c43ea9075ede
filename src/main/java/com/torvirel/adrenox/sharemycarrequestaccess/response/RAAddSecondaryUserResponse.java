package com.torvirel.adrenox.sharemycarrequestaccess.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of adding a person to a car: status "Success" or the reason (e.g. "already added").
 */
public class RAAddSecondaryUserResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    public String getStatus() {
        return status;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
