/*
 * Holds boolean switches read from JSON. Four gateway flags are bound to the keys Gateway1 to
 * Gateway4, and four flags to ByAmount, ByTime, BySoC and ByUnits. Each accessor reads or writes
 * one field, and any key absent from the JSON leaves its flag false.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class Value implements Model {
    @SerializedName("Gateway1")
    private boolean payTm;

    @SerializedName("Gateway2")
    private boolean payUMoney;

    @SerializedName("Gateway3")
    private boolean billDesk;

    @SerializedName("Gateway4")
    private boolean hdfc;

    @SerializedName("ByAmount")
    private boolean byAmount;
    @SerializedName("ByTime")
    private boolean byTime;
    @SerializedName("BySoC")
    private boolean bySoC;
    @SerializedName("ByUnits")
    private boolean byUnits;

    public Value() {
    }

    public boolean isPayTm() {
        return payTm;
    }

    public void setPayTm(boolean payTm) {
        this.payTm = payTm;
    }

    public boolean isPayUMoney() {
        return payUMoney;
    }

    public void setPayUMoney(boolean payUMoney) {
        this.payUMoney = payUMoney;
    }

    public boolean isBillDesk() {
        return billDesk;
    }

    public void setBillDesk(boolean billDesk) {
        this.billDesk = billDesk;
    }

    public boolean isHdfc() {
        return hdfc;
    }

    public void setHdfc(boolean hdfc) {
        this.hdfc = hdfc;
    }

    public boolean isByAmount() {
        return byAmount;
    }

    public void setByAmount(boolean byAmount) {
        this.byAmount = byAmount;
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

    public boolean isByUnits() {
        return byUnits;
    }

    public void setByUnits(boolean byUnits) {
        this.byUnits = byUnits;
    }

    /**
     * Required by Model, and always null, since no field here holds an identifier.
     */
    @Override
    public Integer getID() {
        return null;
    }
}
