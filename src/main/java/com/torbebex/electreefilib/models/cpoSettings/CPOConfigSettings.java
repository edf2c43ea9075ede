/*
 * Holds a CPO's configuration as Gson reads it from JSON. Each field is filled from the key named
 * in its @SerializedName, so the field name can differ from the key: csk8 reads "CSK8". Most
 * settings are nested objects of setting, unlock-button, gateway, wallet, tax, status and price
 * types, and only the id, name and logo are plain values. The getters and setters add no checks or
 * defaults.
 */
package com.torbebex.electreefilib.models.cpoSettings;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;
import com.torbebex.electreefilib.models.CPOLevelChargingStatus;
import com.torbebex.electreefilib.models.EstimatedPrice;

@Keep
public class CPOConfigSettings implements Model {
    @SerializedName("ShowPriceOnInfoWindow")
    private CPOSettingModel showPriceOnInfoWindow;

    @SerializedName("CSK8")
    private UnlockButtonTobeShown csk8;

    @SerializedName("OTPQuickCharge")
    private CPOSettingModel otpQuickCharge;

    /**
     * CSK9 is the only key here decoded as a PaymentGatewayModel, not a plain CPOSettingModel.
     */
    @SerializedName("CSK9")
    private PaymentGatewayModel csk9;

    @SerializedName("IsTaxInclusive")
    private IsTaxInclusive IsTaxInclusive;

    /**
     * Unlike the other settings, CSK63 is decoded into CPOLevelChargingStatus from the parent
     * models package.
     */
    @SerializedName("CSK63")
    private CPOLevelChargingStatus CSK63;

    @SerializedName("CSK25")
    private UnlockButtonTobeShown csk25;

    @SerializedName("EnableCaptiveCharger")
    private CPOSettingModel enableCaptiveCharger;

    @SerializedName("CSK11")
    private CPOSettingModel csk11;

    @SerializedName("CSK16")
    private CPOSettingModel csk16;

    @SerializedName("CashWallet")
    private CashWalletTobeShown CashWallet;

    @SerializedName("EstimatedPrice")
    private EstimatedPrice estimatedPrice;

    @SerializedName("CPOLogo")
    private String CPOLogo;

    /**
     * This is a primitive int, so a missing "CPOId" key leaves 0. Every object-typed field here
     * stays null instead.
     */
    @SerializedName("CPOId")
    private int CPOId;

    @SerializedName("CPOName")
    private String CPOName;

    public int getCPOId() {
        return CPOId;
    }

    public void setCPOId(int CPOId) {
        this.CPOId = CPOId;
    }

    public String getCPOName() {
        return CPOName;
    }

    public void setCPOName(String CPOName) {
        this.CPOName = CPOName;
    }

    public CashWalletTobeShown getCashWallet() {
        return CashWallet;
    }

    public void setCashWallet(CashWalletTobeShown cashWallet) {
        CashWallet = cashWallet;
    }

    public CPOSettingModel getShowPriceOnInfoWindow() {
        return showPriceOnInfoWindow;
    }

    public void setShowPriceOnInfoWindow(CPOSettingModel showPriceOnInfoWindow) {
        this.showPriceOnInfoWindow = showPriceOnInfoWindow;
    }

    public UnlockButtonTobeShown getCsk8() {
        return csk8;
    }

    public void setCsk8(UnlockButtonTobeShown csk8) {
        this.csk8 = csk8;
    }

    public CPOSettingModel getOtpQuickCharge() {
        return otpQuickCharge;
    }

    public void setOtpQuickCharge(CPOSettingModel otpQuickCharge) {
        this.otpQuickCharge = otpQuickCharge;
    }

    public PaymentGatewayModel getCsk9() {
        return csk9;
    }

    public void setCsk9(PaymentGatewayModel csk9) {
        this.csk9 = csk9;
    }

    /**
     * The getter and setter spell the type out in full. They return or replace the field as it is,
     * null included.
     */
    public com.torbebex.electreefilib.models.cpoSettings.IsTaxInclusive getIsTaxInclusive() {
        return IsTaxInclusive;
    }

    public void setIsTaxInclusive(com.torbebex.electreefilib.models.cpoSettings.IsTaxInclusive isTaxInclusive) {
        IsTaxInclusive = isTaxInclusive;
    }

    public CPOLevelChargingStatus getCSK63() {
        return CSK63;
    }

    public void setCSK63(CPOLevelChargingStatus CSK63) {
        this.CSK63 = CSK63;
    }

    public UnlockButtonTobeShown getCsk25() {
        return csk25;
    }

    public void setCsk25(UnlockButtonTobeShown csk25) {
        this.csk25 = csk25;
    }

    public CPOSettingModel getEnableCaptiveCharger() {
        return enableCaptiveCharger;
    }

    public void setEnableCaptiveCharger(CPOSettingModel enableCaptiveCharger) {
        this.enableCaptiveCharger = enableCaptiveCharger;
    }

    public CPOSettingModel getCsk11() {
        return csk11;
    }

    public void setCsk11(CPOSettingModel csk11) {
        this.csk11 = csk11;
    }

    public CPOSettingModel getCsk16() {
        return csk16;
    }

    public void setCsk16(CPOSettingModel csk16) {
        this.csk16 = csk16;
    }

    /**
     * Always returns null, so this configuration carries no identifier through Model. Any code
     * that looks Model objects up by getID gets null here.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public EstimatedPrice getEstimatedPrice() {
        return estimatedPrice;
    }

    public void setEstimatedPrice(EstimatedPrice estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public String getCPOLogo() {
        return CPOLogo;
    }

    public void setCPOLogo(String CPOLogo) {
        this.CPOLogo = CPOLogo;
    }
}
