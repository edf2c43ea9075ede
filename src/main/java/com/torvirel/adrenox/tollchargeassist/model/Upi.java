/*
 * Gson-mapped holder for a UPI channel and a UPI id, read from and written to the JSON keys
 * "channel" and "upi_id".
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Upi {

    @SerializedName("channel")
    @Expose
    private String channel;
    @SerializedName("upi_id")
    @Expose
    private String upiId;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getUpiId() {
        return upiId;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

}
