/*
 * Holds one wallet transaction record. Gson fills the annotated fields from keys such as ID,
 * TransactionID and TransactionAmount, while ClosingBalance, OrderId and TranscationDateString are
 * set through their setters or matched by Java field name. Every accessor reads or writes one
 * field with no conversion. Amounts are boxed Doubles, null when absent, while ClosingBalance is a
 * String.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class UserWalletDetailsModel implements Model {
    @Expose
    @SerializedName("ID")
    private Integer iD;
    @Expose
    @SerializedName("TransactionID")
    private String transactionID;
    @Expose
    @SerializedName("TransactionDate")
    private String transactionDate;
    @Expose
    @SerializedName("Details")
    private String details;
    @Expose
    @SerializedName("OperationType")
    private Integer OperationType;
    @Expose
    @SerializedName("TransactionAmount")
    private Double transactionAmount;
    @Expose
    @SerializedName("PreviousBalance")
    private Double previousBalance;
    private String ClosingBalance;
    private String OrderId;
    @Expose
    @SerializedName("CreatedOn")
    private String createdOn;
    private String TranscationDateString;

    public String getClosingBalance() {
        return ClosingBalance;
    }

    public void setClosingBalance(String closingBalance) {
        ClosingBalance = closingBalance;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getTranscationDateString() {
        return TranscationDateString;
    }

    public void setTranscationDateString(String transcationDateString) {
        TranscationDateString = transcationDateString;
    }

    /**
     * Returns the value read from the ID key. It is a different method from getID below, which
     * does not read this field.
     */
    public Integer getiD() {
        return iD;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getDetails() {
        return details;
    }

    public Integer getOperationType() {
        return OperationType;
    }

    public Double getTransactionAmount() {
        return transactionAmount;
    }

    public Double getPreviousBalance() {
        return previousBalance;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setiD(Integer iD) {
        this.iD = iD;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setOperationType(Integer operationType) {
        OperationType = operationType;
    }

    public void setTransactionAmount(Double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setPreviousBalance(Double previousBalance) {
        this.previousBalance = previousBalance;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Required by Model, and always null. Code that reads ids through the Model interface gets
     * null even when getiD holds a value.
     */
    @Override
    public Integer getID() {
        return null;
    }
}
