package com.torvirel.adrenox.pushtocar.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the push-to-car log of a user by mobile number.
 */
public class StatusDetailsRequest {

    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;

    public StatusDetailsRequest() {
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
