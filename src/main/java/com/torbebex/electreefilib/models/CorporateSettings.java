/*
 * Holds boolean feature switches for a corporate account as read by Gson. Each flag is a primitive
 * boolean, so a missing key reads as false rather than null. There is no logic beyond the
 * accessors, and getID always returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class CorporateSettings implements Model {

    @SerializedName("IsApplicable")
    private boolean isApplicable;
    @SerializedName("CanChangeVehicle")
    private boolean CanChangeVehicle;
    @SerializedName("AuthorizationCodeFeature")
    private boolean authorizationCodeFeature;
    @SerializedName("PaymentOnMonthlyBasis")
    private boolean paymentOnMonthlyBasis;

    /**
     * Reads false both when the server sends false and when "IsWalletEnable" is missing, because
     * the field is a primitive.
     */
    public boolean isWalletEnable() {
        return IsWalletEnable;
    }

    public void setWalletEnable(boolean walletEnable) {
        IsWalletEnable = walletEnable;
    }

    @SerializedName("IsWalletEnable")
    private boolean IsWalletEnable;

    public boolean isApplicable() {
        return isApplicable;
    }

    public void setApplicable(boolean applicable) {
        isApplicable = applicable;
    }

    public boolean isCanChangeVehicle() {
        return CanChangeVehicle;
    }

    public void setCanChangeVehicle(boolean canChangeVehicle) {
        CanChangeVehicle = canChangeVehicle;
    }

    public boolean isAuthorizationCodeFeature() {
        return authorizationCodeFeature;
    }

    public void setAuthorizationCodeFeature(boolean authorizationCodeFeature) {
        this.authorizationCodeFeature = authorizationCodeFeature;
    }

    public boolean isPaymentOnMonthlyBasis() {
        return paymentOnMonthlyBasis;
    }

    public void setPaymentOnMonthlyBasis(boolean paymentOnMonthlyBasis) {
        this.paymentOnMonthlyBasis = paymentOnMonthlyBasis;
    }

    /**
     * Always returns null, so these objects carry no id through Model.
     */
    @Override
    public Integer getID() {
        return null;
    }
}
