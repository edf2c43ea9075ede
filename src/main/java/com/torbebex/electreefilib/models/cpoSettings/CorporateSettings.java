/*
 * Carries four corporate-level flags decoded from JSON: authorization-code feature, applicability,
 * wallet enablement and monthly payment. All are primitive booleans, so a key absent from the data
 * reads as false.
 */
package com.torbebex.electreefilib.models.cpoSettings;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class CorporateSettings implements Model {

    @SerializedName("AuthorizationCodeFeature")
    private boolean authorizationCodeFeature;

    @SerializedName("IsApplicable")
    private boolean isApplicable;

    /**
     * The field name is capitalized while its accessors are isWalletEnable and setWalletEnable.
     * Binding goes by the "IsWalletEnable" key, not by either name.
     */
    @SerializedName("IsWalletEnable")
    private boolean IsWalletEnable;

    @SerializedName("PaymentOnMonthlyBasis")
    private boolean paymentOnMonthlyBasis;

    public boolean isAuthorizationCodeFeature() {
        return authorizationCodeFeature;
    }

    public void setAuthorizationCodeFeature(boolean authorizationCodeFeature) {
        this.authorizationCodeFeature = authorizationCodeFeature;
    }

    public boolean isApplicable() {
        return isApplicable;
    }

    public void setApplicable(boolean applicable) {
        isApplicable = applicable;
    }

    public boolean isWalletEnable() {
        return IsWalletEnable;
    }

    public void setWalletEnable(boolean walletEnable) {
        IsWalletEnable = walletEnable;
    }

    public boolean isPaymentOnMonthlyBasis() {
        return paymentOnMonthlyBasis;
    }

    public void setPaymentOnMonthlyBasis(boolean paymentOnMonthlyBasis) {
        this.paymentOnMonthlyBasis = paymentOnMonthlyBasis;
    }

    /**
     * Returns null, giving these settings no identifier through Model.
     */
    @Override
    public Integer getID() {
        return null;
    }
}
