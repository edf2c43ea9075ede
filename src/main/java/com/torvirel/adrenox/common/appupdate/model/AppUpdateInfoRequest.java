/*
 * Request body for the app update lookup, built by the repository for each call; Gson writes its
 * three final fields under the keys version, osType and appName.
 */
package com.torvirel.adrenox.common.appupdate.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppUpdateInfoRequest {
    @SerializedName("version")
    @Expose
    private final String version;
    @SerializedName("osType")
    @Expose
    private final String osType;
    @SerializedName("appName")
    @Expose
    private final String appName;

    /**
     * Stores the arguments as given without any check, so null or empty values go out unchanged.
     */
    public AppUpdateInfoRequest(String version, String osType, String appName) {
        this.version = version;
        this.osType = osType;
        this.appName = appName;
    }
}
