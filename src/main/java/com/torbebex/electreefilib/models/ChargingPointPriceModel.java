/*
 * Holds one price entry for a charging point as read from JSON. Gson fills the private fields from
 * the capitalized keys named in each @SerializedName, and the getters and setters read and replace
 * them with no checks or conversion. All numeric fields are boxed, so a key missing from the JSON
 * leaves its field null and callers must check before unboxing. The Model identity is not carried
 * here, and the text form of an entry is its point description.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class ChargingPointPriceModel implements Model {


    @Expose
    @SerializedName("ActionID")
    private Integer actionID;
    @Expose
    @SerializedName("ChargerCode")
    private String chargerCode;
    @Expose
    @SerializedName("ChargerTypeName")
    private String chargerTypeName;
    @Expose
    @SerializedName("ChargingPointID")
    private Integer chargingPointID;
    @Expose
    @SerializedName("ConnectorTypeID")
    private Integer connectorTypeID;
    /**
     * Kept as the raw string from the JSON; nothing in this class parses or checks FromTime or
     * ToTime.
     */
    @Expose
    @SerializedName("FromTime")
    private String fromTime;
    @Expose
    @SerializedName("PointDescription")
    private String pointDescription;
    @Expose
    @SerializedName("Price")
    private Double price;
    /**
     * PriceX, PriceY and PriceZ are stored as given, beside Price, with no relation between them
     * enforced here.
     */
    @Expose
    @SerializedName("PriceX")
    private Double priceX;
    @Expose
    @SerializedName("PriceY")
    private Double priceY;
    @Expose
    @SerializedName("PriceZ")
    private Double priceZ;
    @Expose
    @SerializedName("ToTime")
    private String toTime;
    @Expose
    @SerializedName("Voltage")
    private Double voltage;
    @Expose
    @SerializedName("TransactionFee")
    private Double TransactionFee;
    @Expose
    @SerializedName("MinConsumptionForTransactionFee")
    private Double MinConsumptionForTransactionFee;
    /**
     * Always returns null, so code that identifies Model objects through getID gets no identity
     * from a price entry.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public Integer getActionID() {
        return actionID;
    }

    public String getChargerCode() {
        return chargerCode;
    }

    public String getChargerTypeName() {
        return chargerTypeName;
    }

    public Integer getChargingPointID() {
        return chargingPointID;
    }

    public Integer getConnectorTypeID() {
        return connectorTypeID;
    }

    public String getFromTime() {
        return fromTime;
    }

    public String getPointDescription() {
        return pointDescription;
    }

    public Double getPrice() {
        return price;
    }

    public Double getPriceX() {
        return priceX;
    }

    public Double getPriceY() {
        return priceY;
    }

    public Double getPriceZ() {
        return priceZ;
    }

    public String getToTime() {
        return toTime;
    }

    public Double getVoltage() {
        return voltage;
    }

    public Double getTransactionFee() {
        return TransactionFee;
    }

    public Double getMinConsumptionForTransactionFee() {
        return MinConsumptionForTransactionFee;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public void setChargerCode(String chargerCode) {
        this.chargerCode = chargerCode;
    }

    public void setChargerTypeName(String chargerTypeName) {
        this.chargerTypeName = chargerTypeName;
    }

    public void setChargingPointID(Integer chargingPointID) {
        this.chargingPointID = chargingPointID;
    }

    public void setConnectorTypeID(Integer connectorTypeID) {
        this.connectorTypeID = connectorTypeID;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setPointDescription(String pointDescription) {
        this.pointDescription = pointDescription;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPriceX(Double priceX) {
        this.priceX = priceX;
    }

    public void setPriceY(Double priceY) {
        this.priceY = priceY;
    }

    public void setPriceZ(Double priceZ) {
        this.priceZ = priceZ;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public void setVoltage(Double voltage) {
        this.voltage = voltage;
    }

    public void setTransactionFee(Double transactionFee) {
        TransactionFee = transactionFee;
    }

    public void setMinConsumptionForTransactionFee(Double minConsumptionForTransactionFee) {
        MinConsumptionForTransactionFee = minConsumptionForTransactionFee;
    }

    /**
     * Any code that turns the entry into text shows only the point description, and gets null when
     * that key was missing.
     */
    @Override
    public String toString() {
        return pointDescription;
    }
}
