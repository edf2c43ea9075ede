/*
 * Holds an estimated price value together with four boolean flags named for units, time, state of
 * charge and amount, all read from JSON by Gson. The flags are primitives, so any missing key
 * reads as false. Nothing in the class requires that only one flag is set. getID always returns
 * null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class EstimatedPrice implements Model {

    /**
     * Null when "Value" is missing. Gson builds the nested object from the JSON object under that
     * key.
     */
    @SerializedName("Value")
    private Value value;

    @SerializedName("ByUnits")
    private boolean byUnits;

    @SerializedName("ByTime")
    private boolean byTime;

    @SerializedName("BySoC")
    private boolean bySoC;

    /**
     * The field name is capitalised, unlike the other three flags, but the accessors isByAmount
     * and setByAmount follow the same pattern as the rest.
     */
    @SerializedName("ByAmount")
    private boolean ByAmount;

    public boolean isByUnits() {
        return byUnits;
    }

    public void setByUnits(boolean byUnits) {
        this.byUnits = byUnits;
    }

    public boolean isByTime() {
        return byTime;
    }

    public void setByTime(boolean byTime) {
        this.byTime = byTime;
    }

    public boolean isBySoC() {
        return bySoC;
    }

    public void setBySoC(boolean bySoC) {
        this.bySoC = bySoC;
    }

    public boolean isByAmount() {
        return ByAmount;
    }

    public void setByAmount(boolean byAmount) {
        ByAmount = byAmount;
    }

    public Value getValue() {
        return value;
    }

    public void setValue(Value value) {
        this.value = value;
    }

    /**
     * Returns null for every instance.
     */
    @Override
    public Integer getID() {
        return null;
    }
}
