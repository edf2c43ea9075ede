/*
 * Gson fills the cash wallet operator setting from the JSON keys CanEdit, IsSelected and Value.
 * @Keep keeps those fields intact for reflection. getID gives null because the setting has no id.
 * After parsing, only the boolean value can be overwritten.
 */
package com.torbebex.electreefilib.models.cpoSettings;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

/**
 * Whether the cash wallet is offered at this operator's stations.
 */
@Keep
public class CashWalletTobeShown implements Model {
    @SerializedName("CanEdit")
    private boolean CanEdit;
    @SerializedName("IsSelected")
    private boolean IsSelected;
    @SerializedName("Value")
    private boolean value;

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

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
