/*
 * Describes one wallet entry in a list: its balance, the operator or corporate it belongs to,
 * display details such as logo, organization name and website, and type and user ids. Every field
 * is bound to the JSON key of the same name and reached through a plain getter and setter, with no
 * derived values.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class WalletListModel implements Model {
    /**
     * A primitive double, so a missing Balance key reads as 0.0 instead of null.
     */
    @SerializedName("Balance")
    private double Balance;

    /**
     * The Integer ids and Type stay null when absent, so unboxing them into an int without a check
     * throws NullPointerException.
     */
    @SerializedName("CPOId")
    private Integer CPOId;

    @SerializedName("CashWalletDescription")
    private String CashWalletDescription;

    @SerializedName("ChargingStationOperator")
    private String ChargingStationOperator;

    @SerializedName("CorporateID")
    private Integer CorporateID;

    @SerializedName("CorporateName")
    private String CorporateName;

    @SerializedName("Logo")
    private String Logo;

    @SerializedName("OrganizationName")
    private String OrganizationName;

    @SerializedName("Type")
    private Integer Type;

    @SerializedName("UserId")
    private Integer UserId;

    @SerializedName("WebSiteUrl")
    private String WebSiteUrl;

    /**
     * Returns null, so this entry gives no identifier through the Model interface; CPOId,
     * CorporateID and UserId are reachable only through their own getters.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public double getBalance() {
        return Balance;
    }

    public Integer getCPOId() {
        return CPOId;
    }

    public String getCashWalletDescription() {
        return CashWalletDescription;
    }

    public String getChargingStationOperator() {
        return ChargingStationOperator;
    }

    public Integer getCorporateID() {
        return CorporateID;
    }

    public String getCorporateName() {
        return CorporateName;
    }


    public String getLogo() {
        return Logo;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public Integer getType() {
        return Type;
    }

    public Integer getUserId() {
        return UserId;
    }

    public String getWebSiteUrl() {
        return WebSiteUrl;
    }

    /**
     * Changes the balance only on this object; nothing in this class sends the change anywhere.
     */
    public void setBalance(double balance) {
        Balance = balance;
    }

    public void setCPOId(Integer CPOId) {
        this.CPOId = CPOId;
    }

    public void setCashWalletDescription(String cashWalletDescription) {
        CashWalletDescription = cashWalletDescription;
    }


    public void setChargingStationOperator(String chargingStationOperator) {
        ChargingStationOperator = chargingStationOperator;
    }

    public void setCorporateID(Integer corporateID) {
        CorporateID = corporateID;
    }

    public void setCorporateName(String corporateName) {
        CorporateName = corporateName;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public void setType(Integer type) {
        Type = type;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        WebSiteUrl = webSiteUrl;
    }
}
