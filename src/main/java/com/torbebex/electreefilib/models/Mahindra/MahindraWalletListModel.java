/*
 * Holds one wallet entry that Gson decodes from JSON. It pairs a balance with the operator,
 * corporate and organization details attached to it, and each field is filled from the key in its
 * @SerializedName annotation. Getters and setters pass values straight through with no validation,
 * so any key missing from the response leaves its field null. Several separate Integer fields
 * carry the identifiers, and none of them feeds getID.
 */
package com.torbebex.electreefilib.models.Mahindra;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class MahindraWalletListModel implements Model {

    /**
     * Balance is a nullable Double. A missing key yields null, so check it before unboxing or
     * doing arithmetic on it.
     */
    @SerializedName("Balance")
    private Double Balance;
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
    /**
     * Logo and WebSiteUrl are kept as the strings received. Nothing here checks them or builds a
     * URL from them.
     */
    @SerializedName("Logo")
    private String Logo;
    @SerializedName("OrganizationName")
    private String OrganizationName;
    /**
     * Type is a bare Integer code. This class gives its values no meaning and places no limit on
     * their range.
     */
    @SerializedName("Type")
    private Integer Type;
    @SerializedName("UserId")
    private Integer UserId;
    @SerializedName("WebSiteUrl")
    private String WebSiteUrl;

    /**
     * Returns null for every instance. The wallet's identifiers come from getCPOId, getCorporateID
     * and getUserId instead.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public Double getBalance() {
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

    public void setBalance(Double Balance) {
        this.Balance = Balance;
    }

    public void setCPOId(Integer CPOId) {
        this.CPOId = CPOId;
    }

    public void setCashWalletDescription(String CashWalletDescription) {
        this.CashWalletDescription = CashWalletDescription;
    }

    public void setChargingStationOperator(String ChargingStationOperator) {
        this.ChargingStationOperator = ChargingStationOperator;
    }

    public void setCorporateID(Integer CorporateID) {
        this.CorporateID = CorporateID;
    }

    public void setCorporateName(String CorporateName) {
        this.CorporateName = CorporateName;
    }

    public void setLogo(String Logo) {
        this.Logo = Logo;
    }

    public void setOrganizationName(String OrganizationName) {
        this.OrganizationName = OrganizationName;
    }

    public void setType(Integer Type) {
        this.Type = Type;
    }

    public void setUserId(Integer UserId) {
        this.UserId = UserId;
    }

    public void setWebSiteUrl(String WebSiteUrl) {
        this.WebSiteUrl = WebSiteUrl;
    }

}
