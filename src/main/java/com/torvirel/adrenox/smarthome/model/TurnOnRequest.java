/*
 * Carries the body of a request that switches a device on or off: the on/off flag, plus an
 * optional vendor-side device id.
 */
package com.torvirel.adrenox.smarthome.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TurnOnRequest {

    @SerializedName("vendorInternalDeviceId")
    @Expose
    private String vendorInternalDeviceId;

    @SerializedName("on")
    @Expose
    private boolean on;

    /**
     * The deviceId argument becomes vendorInternalDeviceId, which is serialized under the key
     * "vendorInternalDeviceId".
     */
    public TurnOnRequest(boolean on, String deviceId) {
        this.on = on;
        this.vendorInternalDeviceId = deviceId;
    }

    /**
     * Leaves vendorInternalDeviceId null, so only the flag carries data. By Gson's default the
     * null key is left out of the JSON.
     */
    public TurnOnRequest(boolean on) {
        this.on = on;
    }

    public String getVendorInternalDeviceId() {
        return vendorInternalDeviceId;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setVendorInternalDeviceId(String vendorInternalDeviceId) {
        this.vendorInternalDeviceId = vendorInternalDeviceId;
    }
}
