/*
 * Carries four gateway on/off flags, read from the JSON keys Gateway1 to Gateway4, each with a
 * getter and setter; a key missing from the JSON leaves its flag false.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class OrganizationPaymentConfigurationModel implements Model {
    @Expose
    @SerializedName("Gateway1")
    private boolean Gateway1;
    @Expose
    @SerializedName("Gateway2")
    private boolean Gateway2;
    @Expose
    @SerializedName("Gateway3")
    private boolean Gateway3;
    @Expose
    @SerializedName("Gateway4")
    private boolean Gateway4;

    public boolean isGateway1() {
        return Gateway1;
    }

    public void setGateway1(boolean gateway1) {
        Gateway1 = gateway1;
    }

    public boolean isGateway2() {
        return Gateway2;
    }

    public void setGateway2(boolean gateway2) {
        Gateway2 = gateway2;
    }

    public boolean isGateway3() {
        return Gateway3;
    }

    public void setGateway3(boolean gateway3) {
        Gateway3 = gateway3;
    }

    public boolean isGateway4() {
        return Gateway4;
    }

    public void setGateway4(boolean gateway4) {
        Gateway4 = gateway4;
    }

    /**
     * Returns null, so these flags supply no identifier to the Model interface.
     */
    @Override
    public Integer getID() {
        return null;
    }
}
