/*
 * Records one promo code use or attempt: the ids involved, who attempted it and when, whether it
 * succeeded, and the amounts, each field bound to a JSON key by @SerializedName. Amounts, ids and
 * the date are all kept as strings, so callers must parse them before any arithmetic or
 * comparison. Two fields are typed Object, so callers must check their runtime type before
 * casting.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class SavePromoCodeTransactionModel implements Model {
    @SerializedName("TransactionId")
    @Expose
    private String transactionId;
    @SerializedName("PromocodeId")
    @Expose
    private String promocodeId;
    @SerializedName("AttemptedBy")
    @Expose
    private String attemptedBy;
    @SerializedName("DateUsedOrAttempted")
    @Expose
    private String dateUsedOrAttempted;
    /**
     * Boxed Boolean that stays null if IsSuccess is absent; its accessors are named getSuccess and
     * setSuccess, without the is prefix.
     */
    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;
    @SerializedName("PromoCodeAmount")
    @Expose
    private String promoCodeAmount;
    @SerializedName("ActualTotalAmount")
    @Expose
    private String actualTotalAmount;
    @SerializedName("ActualTax")
    @Expose
    private String actualTax;
    /**
     * Declared as Object, so whatever JSON value arrives is stored without a fixed type; check its
     * type before casting it.
     */
    @SerializedName("EmployeeDisplayName")
    @Expose
    private Object employeeDisplayName;
    @SerializedName("OrganizationID")
    @Expose
    private Object organizationID;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPromocodeId() {
        return promocodeId;
    }

    public void setPromocodeId(String promocodeId) {
        this.promocodeId = promocodeId;
    }

    public String getAttemptedBy() {
        return attemptedBy;
    }

    public void setAttemptedBy(String attemptedBy) {
        this.attemptedBy = attemptedBy;
    }

    public String getDateUsedOrAttempted() {
        return dateUsedOrAttempted;
    }

    public void setDateUsedOrAttempted(String dateUsedOrAttempted) {
        this.dateUsedOrAttempted = dateUsedOrAttempted;
    }

    public Boolean getSuccess() {
        return isSuccess;
    }

    public void setSuccess(Boolean success) {
        isSuccess = success;
    }

    public String getPromoCodeAmount() {
        return promoCodeAmount;
    }

    public void setPromoCodeAmount(String promoCodeAmount) {
        this.promoCodeAmount = promoCodeAmount;
    }

    public String getActualTotalAmount() {
        return actualTotalAmount;
    }

    public void setActualTotalAmount(String actualTotalAmount) {
        this.actualTotalAmount = actualTotalAmount;
    }

    public String getActualTax() {
        return actualTax;
    }

    public void setActualTax(String actualTax) {
        this.actualTax = actualTax;
    }

    public Object getEmployeeDisplayName() {
        return employeeDisplayName;
    }

    public void setEmployeeDisplayName(Object employeeDisplayName) {
        this.employeeDisplayName = employeeDisplayName;
    }

    public Object getOrganizationID() {
        return organizationID;
    }

    public void setOrganizationID(Object organizationID) {
        this.organizationID = organizationID;
    }

    @Override
    public Integer getID() {
        return null;
    }
}
