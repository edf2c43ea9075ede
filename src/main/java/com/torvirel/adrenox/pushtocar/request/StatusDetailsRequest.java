package com.torvirel.adrenox.pushtocar.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the push-to-car log of the user with this mobile number.
 */
public class StatusDetailsRequest {
    @Expose
    @SerializedName("mobileNo")
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
