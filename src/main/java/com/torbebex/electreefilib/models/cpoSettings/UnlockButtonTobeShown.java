package com.torbebex.electreefilib.models.cpoSettings;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

/**
 * A numbered operator setting: CSK8 is the payment timing (1 after, 2 before, 3 both), CSK25 the unlock rule (0 off).
 */
@Keep
public class UnlockButtonTobeShown implements Model {
    @SerializedName("CanEdit")
    private boolean CanEdit;
    @SerializedName("IsSelected")
    private boolean IsSelected;
    @SerializedName("Value")
    private int value;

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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
