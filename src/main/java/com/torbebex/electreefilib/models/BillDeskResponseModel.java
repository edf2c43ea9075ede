/*
 * Carries the outcome of a payment as Gson reads it from JSON in nine string fields. Nothing is
 * parsed or checked here, so callers that need a number or a date must convert the text
 * themselves. Any missing key leaves its field null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class BillDeskResponseModel implements Model {
    /**
     * Capitalised fields such as this one, OrderId, Purpose and CPOLogo get their JSON keys from
     * the annotation, not from the field name, so renaming a field leaves its key unchanged.
     */
    @SerializedName("Status")
    private String Status;

    @SerializedName("OrderId")
    private String OrderId;

    @SerializedName("Purpose")
    private String Purpose;

    /**
     * Keeps the server's text as sent; no date format is assumed or checked.
     */
    @SerializedName("DateTime")
    private String dateTime;

    @SerializedName("PaymentMode")
    private String paymentMode;

    @SerializedName("ResponseMessage")
    private String responseMessage;

    @SerializedName("ReferenceNumber")
    private String referenceNumber;

    /**
     * The amount stays text, for example "150.00". No rounding or numeric parsing happens, so it
     * reads exactly as sent, and any arithmetic needs a parse first.
     */
    @SerializedName("TransactionAmount")
    private String transactionAmount;

    @SerializedName("CPOLogo")
    private String CPOLogo;

    /**
     * Returns null; the response has no numeric ID of its own, and OrderId is a separate string.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public String getCPOLogo() {
        return CPOLogo;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPurpose() {
        return Purpose;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getStatus() {
        return Status;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setCPOLogo(String CPOLogo) {
        this.CPOLogo = CPOLogo;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPurpose(String purpose) {
        Purpose = purpose;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }
}
