/*
 * Pairs a vendor name with an authCode value, which Gson serializes as the two keys "vendorName"
 * and "authCode".
 */
package com.torvirel.adrenox.smarthome.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VendorCodeData {

    @SerializedName("vendorName")
    @Expose
    private String vendorName;
    @SerializedName("authCode")
    @Expose
    private String authCode;

    /**
     * The only constructor, so callers must supply both values up front. Either value may be null.
     */
    public VendorCodeData(String vendorName, String authCode) {
        this.vendorName = vendorName;
        this.authCode = authCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

}
