/*
 * Holds three boolean flags that Gson reads from the JSON keys "CanEdit", "IsSelected" and
 * "Value". Because they are primitives, each one is false when its key is missing.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class CPOLevelChargingStatus implements Model {
    @SerializedName("CanEdit")
    private boolean CanEdit;
    @SerializedName("IsSelected")
    private boolean IsSelected;
    /**
     * The Java field is lowercase value but maps to the capitalized "Value" key.
     */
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

    public void setCanEdit(boolean canEdit) {
        CanEdit = canEdit;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
