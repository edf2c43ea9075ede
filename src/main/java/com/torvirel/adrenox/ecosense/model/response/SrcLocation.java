/*
 * Carries the nested gnssInfo object of a source location as Gson parses it; since the class is
 * Serializable, GnssInfo must be too for Java serialization.
 */
package com.torvirel.adrenox.ecosense.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SrcLocation implements Serializable {

    @SerializedName("gnssInfo")
    @Expose
    private GnssInfo gnssInfo;

    public GnssInfo getGnssInfo() {
        return gnssInfo;
    }

    public void setGnssInfo(GnssInfo gnssInfo) {
        this.gnssInfo = gnssInfo;
    }
}
