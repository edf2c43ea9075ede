/*
 * Carries two payment settings, a wallet flag and an integer gateway selector, that Gson maps from
 * the JSON keys in the annotations. getID always returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class ThirdPartyPaymentSettingModel implements Model {

    /**
     * Both defaults are field initializers, which Gson keeps when a key is absent because the
     * class has a no-argument constructor: false and 0.
     */
    @SerializedName("IsWalletEnable")
    @Expose
    private boolean IsWalletEnable = false;
    @SerializedName("PGForThirdParty")
    @Expose
    private int PGForThirdParty = 0;

    public boolean isWalletEnable() {
        return IsWalletEnable;
    }

    public int getPGForThirdParty() {
        return PGForThirdParty;
    }

    public void setWalletEnable(boolean walletEnable) {
        IsWalletEnable = walletEnable;
    }

    public void setPGForThirdParty(int PGForThirdParty) {
        this.PGForThirdParty = PGForThirdParty;
    }

    @Override
    public Integer getID() {
        return null;
    }
}
