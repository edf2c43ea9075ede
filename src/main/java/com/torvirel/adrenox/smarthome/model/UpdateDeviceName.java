/*
 * Wraps a single device name so that it serializes as a one-key JSON object under "deviceName".
 */
package com.torvirel.adrenox.smarthome.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateDeviceName {
    @SerializedName("deviceName")
    @Expose
    private String deviceName;

    public UpdateDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
