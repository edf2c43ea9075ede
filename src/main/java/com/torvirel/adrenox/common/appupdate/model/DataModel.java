/*
 * Update details read from the server response: whether the update is mandatory and the target
 * version string. Only forceUpdate has a setter, so version is filled by Gson alone.
 */
package com.torvirel.adrenox.common.appupdate.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataModel {

    @SerializedName("forceUpdate")
    @Expose
    private Boolean forceUpdate;

    @SerializedName("version")
    @Expose
    private String version;


    /**
     * Null when the JSON lacks forceUpdate, and unboxing it in a condition would then throw.
     */
    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public String getVersion() {
        return version;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }



}
