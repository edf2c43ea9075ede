/*
 * Groups operator-level configuration that Gson reads from one JSON object: an id and a name, plus
 * one nested settings object per JSON key, each bound by @SerializedName. Several keys share a
 * settings type; for example, CSK11, CSK16, EnableCaptiveCharger, OTPQuickCharge and
 * ShowPriceOnInfoWindow all map to CPOSettingModel, so the field, not the type, tells which
 * setting is meant. Getters and setters only pass values through, with nothing validated or
 * defaulted.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;
import com.torbebex.electreefilib.models.cpoSettings.IsTaxInclusive;

@Keep
public class CPOConfigSettings implements Model {
    /**
     * Returns null, so this object carries no identifier through Model.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public int getCPOId() {
        return CPOId;
    }

    public String getCPOName() {
        return CPOName;
    }

    /**
     * Any nested setting whose key is absent from the JSON stays null, so callers must check for
     * null before reading its members.
     */
    public CPOLevelChargingStatus getCSK63() {
        return CSK63;
    }

    public CashWalletTobeShown getCashWallet() {
        return CashWallet;
    }

    public CPOSettingModel getCsk11() {
        return csk11;
    }

    public CPOSettingModel getCsk16() {
        return csk16;
    }

    public UnlockButtonTobeShown getCsk25() {
        return csk25;
    }

    public UnlockButtonTobeShown getCsk8() {
        return csk8;
    }

    public PaymentGatewayModel getCsk9() {
        return csk9;
    }

    public CPOSettingModel getEnableCaptiveCharger() {
        return enableCaptiveCharger;
    }

    public EstimatedPrice getEstimatedPrice() {
        return estimatedPrice;
    }

    public IsTaxInclusive getIsTaxInclusive() {
        return IsTaxInclusive;
    }

    public CPOSettingModel getOtpQuickCharge() {
        return otpQuickCharge;
    }

    public CPOSettingModel getShowPriceOnInfoWindow() {
        return showPriceOnInfoWindow;
    }

    public void setCPOId(int CPOId) {
        this.CPOId = CPOId;
    }

    public void setCPOName(String CPOName) {
        this.CPOName = CPOName;
    }

    public void setCSK63(CPOLevelChargingStatus CSK63) {
        this.CSK63 = CSK63;
    }

    public void setCashWallet(CashWalletTobeShown cashWallet) {
        CashWallet = cashWallet;
    }

    public void setCsk11(CPOSettingModel csk11) {
        this.csk11 = csk11;
    }

    public void setCsk16(CPOSettingModel csk16) {
        this.csk16 = csk16;
    }

    public void setCsk25(UnlockButtonTobeShown csk25) {
        this.csk25 = csk25;
    }

    public void setCsk8(UnlockButtonTobeShown csk8) {
        this.csk8 = csk8;
    }

    public void setCsk9(PaymentGatewayModel csk9) {
        this.csk9 = csk9;
    }

    public void setEnableCaptiveCharger(CPOSettingModel enableCaptiveCharger) {
        this.enableCaptiveCharger = enableCaptiveCharger;
    }

    public void setEstimatedPrice(EstimatedPrice estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public void setIsTaxInclusive(IsTaxInclusive isTaxInclusive) {
        IsTaxInclusive = isTaxInclusive;
    }

    public void setOtpQuickCharge(CPOSettingModel otpQuickCharge) {
        this.otpQuickCharge = otpQuickCharge;
    }

    public void setShowPriceOnInfoWindow(CPOSettingModel showPriceOnInfoWindow) {
        this.showPriceOnInfoWindow = showPriceOnInfoWindow;
    }

    /**
     * This is a primitive int, so a missing "CPOId" reads as 0 rather than null.
     */
    @SerializedName("CPOId")
    private int CPOId;

    @SerializedName("CPOName")
    private String CPOName;

    @SerializedName("CSK63")
    private CPOLevelChargingStatus CSK63;

    @SerializedName("CashWallet")
    private CashWalletTobeShown CashWallet;

    @SerializedName("CSK11")
    private CPOSettingModel csk11;

    @SerializedName("CSK16")
    private CPOSettingModel csk16;

    /**
     * CSK25 and CSK8 both use UnlockButtonTobeShown, so keep their keys distinct when editing.
     */
    @SerializedName("CSK25")
    private UnlockButtonTobeShown csk25;

    @SerializedName("CSK8")
    private UnlockButtonTobeShown csk8;

    /**
     * The "CSK9" key is read as PaymentGatewayModel, not as the CSK9 class in this package.
     */
    @SerializedName("CSK9")
    private PaymentGatewayModel csk9;

    @SerializedName("EnableCaptiveCharger")
    private CPOSettingModel enableCaptiveCharger;

    @SerializedName("EstimatedPrice")
    private EstimatedPrice estimatedPrice;

    /**
     * The field shares its name with its imported type. In type positions the name still means the
     * class, while in expressions, such as the setter's assignment, it means this field.
     */
    @SerializedName("IsTaxInclusive")
    private IsTaxInclusive IsTaxInclusive;

    @SerializedName("OTPQuickCharge")
    private CPOSettingModel otpQuickCharge;

    @SerializedName("ShowPriceOnInfoWindow")
    private CPOSettingModel showPriceOnInfoWindow;

}
