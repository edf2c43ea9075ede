/*
 * Groups boolean flags decoded from JSON: four charging-mode flags (by SoC, amount, units and
 * time) and four gateway flags read from keys Gateway1 to Gateway4. Every field is a primitive
 * boolean, so a missing key leaves it false. getID always returns null.
 */
package com.torbebex.electreefilib.models.cpoSettings;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class Value implements Model {
    @SerializedName("BySoC")
    private boolean bySoC;

    @SerializedName("ByAmount")
    private boolean byAmount;

    @SerializedName("ByUnits")
    private boolean byUnits;

    /**
     * The gateway fields are declared in the key order 4, 1, 3, 2. Match each accessor to its key
     * by the annotation, never by position or number.
     */
    @SerializedName("Gateway4")
    private boolean hdfc;

    @SerializedName("Gateway1")
    private boolean payTm;

    @SerializedName("Gateway3")
    private boolean billDesk;

    @SerializedName("Gateway2")
    private boolean payUMoney;

    /**
     * ByTime sits after the gateway flags but belongs with the other By modes. Declaration order
     * has no effect on how Gson binds the keys.
     */
    @SerializedName("ByTime")
    private boolean byTime;

    public boolean isBySoC() {
        return bySoC;
    }

    public void setBySoC(boolean bySoC) {
        this.bySoC = bySoC;
    }

    public boolean isByAmount() {
        return byAmount;
    }

    public void setByAmount(boolean byAmount) {
        this.byAmount = byAmount;
    }

    public boolean isByUnits() {
        return byUnits;
    }

    public void setByUnits(boolean byUnits) {
        this.byUnits = byUnits;
    }

    public boolean isHdfc() {
        return hdfc;
    }

    public void setHdfc(boolean hdfc) {
        this.hdfc = hdfc;
    }

    public boolean isPayTm() {
        return payTm;
    }

    public void setPayTm(boolean payTm) {
        this.payTm = payTm;
    }

    public boolean isBillDesk() {
        return billDesk;
    }

    public void setBillDesk(boolean billDesk) {
        this.billDesk = billDesk;
    }

    public boolean isPayUMoney() {
        return payUMoney;
    }

    public void setPayUMoney(boolean payUMoney) {
        this.payUMoney = payUMoney;
    }

    public boolean isByTime() {
        return byTime;
    }

    public void setByTime(boolean byTime) {
        this.byTime = byTime;
    }

    @Override
    public Integer getID() {
        return null;
    }
}
