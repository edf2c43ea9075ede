/*
 * Gson maps the gateway setting's JSON onto this class, and its Value key holds a nested object
 * parsed into Value. @Keep preserves the fields for reflection. getID returns null. The two flags
 * are fixed once parsed, while setValue can swap in another Value.
 */
package com.torbebex.electreefilib.models.cpoSettings;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

/**
 * CSK9: which payment gateways the operator accepts.
 */
@Keep
public class PaymentGatewayModel implements Model {
    @SerializedName("CanEdit")
    private boolean CanEdit;
    @SerializedName("IsSelected")
    private boolean IsSelected;
    @SerializedName("Value")
    private Value value;

    @Override
    public Integer getID() {
        return null;
    }

    public boolean isCanEdit() {
        return CanEdit;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public Value getValue() {
        return value;
    }

    public void setValue(Value value) {
        this.value = value;
    }
}
