/*
 * Holds two boxed flags bound to IsOtherPartyVehicle and IsOtherPartyInvoice; either is null when
 * its key is missing from the JSON.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class SDKSettingsModel implements Model {

    @SerializedName("IsOtherPartyVehicle")
    @Expose
    private Boolean IsOtherPartyVehicle;

    @SerializedName("IsOtherPartyInvoice")
    @Expose
    private Boolean IsOtherPartyInvoice;


    /**
     * The accessors drop the Is prefix, so the JSON key IsOtherPartyVehicle is read through
     * getOtherPartyVehicle.
     */
    public Boolean getOtherPartyVehicle() {
        return IsOtherPartyVehicle;
    }

    public void setOtherPartyVehicle(Boolean otherPartyVehicle) {
        IsOtherPartyVehicle = otherPartyVehicle;
    }

    public Boolean getOtherPartyInvoice() {
        return IsOtherPartyInvoice;
    }

    public void setOtherPartyInvoice(Boolean otherPartyInvoice) {
        IsOtherPartyInvoice = otherPartyInvoice;
    }

    @Override
    public Integer getID() {
        // Returns null; these settings have no id.
        return null;
    }
}
