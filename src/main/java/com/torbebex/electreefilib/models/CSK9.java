/*
 * Holds three Boolean flags from the JSON keys "Gateway1", "Gateway2" and "Gateway3", which the
 * getters and setters pass through unchanged. A missing key leaves its flag null, which is
 * distinct from an explicit false.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class CSK9 implements Model {

    @Expose
    @SerializedName("Gateway1")
    private Boolean gateway1;
    @Expose
    @SerializedName("Gateway2")
    private Boolean gateway2;
    @Expose
    @SerializedName("Gateway3")
    private Boolean gateway3;

    public Boolean getGateway1() {
        return gateway1;
    }

    public Boolean getGateway2() {
        return gateway2;
    }

    public Boolean getGateway3() {
        return gateway3;
    }

    /**
     * Returns null, so no identifier is supplied through Model.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public void setGateway1(Boolean gateway1) {
        this.gateway1 = gateway1;
    }

    public void setGateway2(Boolean gateway2) {
        this.gateway2 = gateway2;
    }

    public void setGateway3(Boolean gateway3) {
        this.gateway3 = gateway3;
    }
}
