/*
 * Describes one charging transaction as Gson fields keyed by the annotation strings, with getters
 * and setters that mostly pass values straight through. Only three getters alter what they return:
 * the charging start time and current meter reading fall back to "--", and the EMSP charger status
 * falls back to an empty string, when their fields are null. Other reference-typed getters can
 * return null when the JSON lacks a key. Amounts, meter readings, consumption and times arrive as
 * strings, so any arithmetic on them needs conversion first. getID always returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class TransactionDetails implements Model {

    @SerializedName("ConnectionID")
    private String connectionID;
    @SerializedName("ChargingStartTime")
    private String chargingStartTime;
    @SerializedName("ChargingTime")
    private String chargingTime;
    /**
     * Boxed Integer, so a missing SOC stays null and unboxing it throws NullPointerException.
     */
    @SerializedName("SOC")
    private Integer sOC;
    @SerializedName("Consumed")
    private String consumed;
    @SerializedName("ChargerStatus")
    private String chargerStatus;
    /**
     * This key is lowercase, unlike its neighbours; Gson matches key names case-sensitively, so
     * "Rate" would not fill this field.
     */
    @SerializedName("rate")
    private Integer rate;
    @SerializedName("Unit")
    private String unit;
    @SerializedName("ChargerId")
    private Integer chargerId;
    @SerializedName("ChargerCode")
    private String chargerCode;
    @SerializedName("IdTag")
    private String idTag;
    @SerializedName("Amount")
    private String amount;
    @SerializedName("CurrentMeterReading")
    private String currentMeterReading;
    @SerializedName("ConnectorType")
    private String ConnectorType;
    @SerializedName("EMSPChargerStatus")
    private String emspChargerStatus;
    @SerializedName("StartMeterReading")
    private String StartMeterReading;
    /**
     * Primitive booleans read as false when the key is absent, so a missing value is
     * indistinguishable from an explicit false.
     */
    @SerializedName("OCPIStopStatus")
    private boolean oCPIStopStatus;
    @SerializedName("ConnectorStatus")
    private String connectorStatus;
    @SerializedName("BookingId")
    private Integer bookingId;
    @SerializedName("ShowStopButton")
    private boolean ShowStopButton;

    /**
     * Primitive doubles become 0.0 when the key is missing.
     */
    @SerializedName("FinalTotalAmount")
    private double FinalTotalAmount;

    /**
     * The key string must match the JSON spelling exactly for Gson to fill this field.
     */
    @SerializedName("PaymentRecieved")
    private double paymentRecieved;

    /**
     * Stored boxed and returned as Integer, so it may be null after parsing even though the setter
     * only accepts int.
     */
    @SerializedName("OrganizationCode")
    private Integer organizationCode;

    @SerializedName("ConnectorId")
    private Integer ConnectorId;

    @SerializedName("TransactionId")
    private Integer TransactionId;

    @SerializedName("StopMeterReading")
    private String StopMeterReading;

    /**
     * "--" stands in for an unset start time; a caller testing for null never sees one here.
     */
    public String getChargingStartTime() {
        return chargingStartTime != null ? chargingStartTime : "--";
    }

    public void setShowStopButton(boolean showStopButton) {
        ShowStopButton = showStopButton;
    }

    public boolean isShowStopButton() {
        return ShowStopButton;
    }

    public void setoCPIStopStatus(boolean oCPIStopStatus) {
        this.oCPIStopStatus = oCPIStopStatus;
    }

    public boolean isoCPIStopStatus() {
        return oCPIStopStatus;
    }

    public String getStartMeterReading() {
        return StartMeterReading;
    }

    public void setStartMeterReading(String startMeterReading) {
        StartMeterReading = startMeterReading;
    }

    /**
     * Empty-string fallback rather than "--", so callers can compare or call isEmpty without a
     * null check.
     */
    public String getEmspChargerStatus() {
        return emspChargerStatus != null ? emspChargerStatus : "";
    }

    public void setEmspChargerStatus(String emspChargerStatus) {
        this.emspChargerStatus = emspChargerStatus;
    }

    /**
     * Same "--" fallback as the start time.
     */
    public String getCurrentMeterReading() {
        return currentMeterReading != null ? currentMeterReading : "--";
    }

    public void setCurrentMeterReading(String currentMeterReading) {
        this.currentMeterReading = currentMeterReading;
    }

    /**
     * Returned raw, so this can be null; unlike the start time there is no fallback.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIdTag() {
        return idTag;
    }

    public void setIdTag(String idTag) {
        this.idTag = idTag;
    }

    public String getChargerCode() {
        return chargerCode;
    }

    public void setChargerCode(String chargerCode) {
        this.chargerCode = chargerCode;
    }

    public Integer getChargerId() {
        return chargerId;
    }

    public void setChargerId(Integer chargerId) {
        this.chargerId = chargerId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public String getChargerStatus() {
        return chargerStatus;
    }

    public void setChargerStatus(String chargerStatus) {
        this.chargerStatus = chargerStatus;
    }

    public String getConsumed() {
        return consumed;
    }

    public void setConsumed(String consumed) {
        this.consumed = consumed;
    }

    public Integer getSOC() {
        return sOC;
    }

    public void setSOC(Integer sOC) {
        this.sOC = sOC;
    }

    public String getChargingTime() {
        return chargingTime;
    }

    public void setChargingTime(String chargingTime) {
        this.chargingTime = chargingTime;
    }

    public void setChargingStartTime(String chargingStartTime) {
        this.chargingStartTime = chargingStartTime;
    }

    public String getConnectionID() {
        return connectionID;
    }

    public void setConnectionID(String connectionID) {
        this.connectionID = connectionID;
    }

    public String getConnectorStatus() {
        return connectorStatus;
    }

    public void setConnectorStatus(String connectorStatus) {
        this.connectorStatus = connectorStatus;
    }

    public String getConnectorType() {
        return ConnectorType;
    }

    public void setConnectorType(String connectorType) {
        ConnectorType = connectorType;
    }

    /**
     * Always null; callers needing an identifier use getTransactionId or getBookingId.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public Integer getBookingId() {
        return bookingId;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public Integer getOrganizationCode() {
        return organizationCode;
    }

    /**
     * The int parameter is autoboxed, so this setter cannot put null back into the field.
     */
    public void setOrganizationCode(int organizationCode) {
        this.organizationCode = organizationCode;
    }

    public double getPaymentRecieved() {
        return paymentRecieved;
    }

    public void setPaymentRecieved(double paymentRecieved) {
        this.paymentRecieved = paymentRecieved;
    }

    public double getFinalTotalAmount() {
        return FinalTotalAmount;
    }

    public void setFinalTotalAmount(double finalTotalAmount) {
        FinalTotalAmount = finalTotalAmount;
    }

    public Integer getConnectorId() {
        return ConnectorId;
    }

    public void setConnectorId(Integer connectorId) {
        ConnectorId = connectorId;
    }

    public Integer getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(Integer transactionId) {
        TransactionId = transactionId;
    }

    public String getStopMeterReading() {
        return StopMeterReading;
    }

    public void setStopMeterReading(String stopMeterReading) {
        StopMeterReading = stopMeterReading;
    }
}
