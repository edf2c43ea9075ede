package com.torvirel.adrenox.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the account deletion: the mobile number of the account.
 */
public class DeleteAccountRequest {
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    public DeleteAccountRequest(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
