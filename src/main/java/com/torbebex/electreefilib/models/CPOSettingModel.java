/*
 * A Gson-mapped operator setting holding three flags read from JSON keys. Only value can be set;
 * getID always returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

/**
 * One on/off operator setting (CSK11, CSK16, OTP quick charge...).
 */
@Keep
public class CPOSettingModel implements Model {
    /**
     * The JSON keys are capitalised and must match the server's names exactly.
     */
    @SerializedName("CanEdit")
    private boolean CanEdit;
    @SerializedName("IsSelected")
    private boolean IsSelected;
    @SerializedName("Value")
    private boolean value;

    @Override
    public Integer getID() {
        // Setting rows have no id, so this always returns null.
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
