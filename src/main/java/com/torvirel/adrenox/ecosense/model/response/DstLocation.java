/*
 * Serializable wrapper holding one GnssInfo under the gnssInfo JSON key, read and written by Gson.
 */
package com.torvirel.adrenox.ecosense.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DstLocation implements Serializable {

    @Expose
    @SerializedName("gnssInfo")
    private GnssInfo gnssInfo;

    public GnssInfo getGnssInfo() {
        return gnssInfo;
    }

    public void setGnssInfo(GnssInfo gnssInfo) {
        this.gnssInfo = gnssInfo;
    }
}
