/*
 * Holds one charging-station price record parsed from JSON. Each field is tied to a fixed key by
 * @SerializedName, so the Java field names can change without changing the wire format. The nested
 * per-price rows arrive in the PriceDetail list as ChargingPriceDetailModel objects. The class has
 * no logic beyond plain getters and setters, and getID always returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.util.List;

@Keep
public class ChargingStationPriceModel implements Model {

    /**
     * Returns null rather than any of the ID fields below, so code that reads identity through the
     * Model interface gets nothing from this type.
     */
    @Override
    public Integer getID() {
        return null;
    }

    @SerializedName("ActionID")
    private Integer actionID;
    /**
     * This is a primitive double, so a missing or null key leaves 0.0 instead of null. The wrapper
     * fields around it stay null when their key is absent and need a null check before unboxing.
     */
    @SerializedName("AveragePerMinuteEnergyConsumed")
    private double averagePerMinuteEnergyConsumed;
    @SerializedName("ChargerCapacity")
    private double ChargerCapacity;
    @SerializedName("ChargingStationID")
    private Integer chargingStationID;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value, for example a String
     * for a quoted value or a Double for a bare number. Callers must check the type before
     * casting.
     */
    @SerializedName("CreatedOn")
    private Object createdOn;
    @SerializedName("DayID")
    private Integer dayID;
    @SerializedName("EnableCashPayment")
    private Boolean enableCashPayment;
    @SerializedName("EnableOnlinePayment")
    private Boolean enableOnlinePayment;
    @SerializedName("OrganizationID")
    private Integer organizationID;
    @SerializedName("PriceID")
    private Integer priceID;
    @SerializedName("PriceTypeID")
    private Integer priceTypeID;
    @SerializedName("RateAsPer")
    private Integer rateAsPer;
    /**
     * Typed as Object in the same way as createdOn, so its concrete class depends on the incoming
     * JSON.
     */
    @SerializedName("RateAsPerName")
    private Object rateAsPerName;
    @SerializedName("StatusID")
    private Integer statusID;
    /**
     * Stays null, not an empty list, when the response has no PriceDetail key, so iterate only
     * after a null check.
     */
    @SerializedName("PriceDetail")
    private List<ChargingPriceDetailModel> priceDetail = null;

    public Integer getActionID() {
        return actionID;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public double getAveragePerMinuteEnergyConsumed() {
        return averagePerMinuteEnergyConsumed;
    }

    public void setAveragePerMinuteEnergyConsumed(double averagePerMinuteEnergyConsumed) {
        this.averagePerMinuteEnergyConsumed = averagePerMinuteEnergyConsumed;
    }

    public double getChargerCapacity() {
        return ChargerCapacity;
    }

    public void setChargerCapacity(double chargerCapacity) {
        ChargerCapacity = chargerCapacity;
    }

    public Integer getChargingStationID() {
        return chargingStationID;
    }

    public void setChargingStationID(Integer chargingStationID) {
        this.chargingStationID = chargingStationID;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public Integer getDayID() {
        return dayID;
    }

    public void setDayID(Integer dayID) {
        this.dayID = dayID;
    }

    public Boolean getEnableCashPayment() {
        return enableCashPayment;
    }

    public void setEnableCashPayment(Boolean enableCashPayment) {
        this.enableCashPayment = enableCashPayment;
    }

    public Boolean getEnableOnlinePayment() {
        return enableOnlinePayment;
    }

    public void setEnableOnlinePayment(Boolean enableOnlinePayment) {
        this.enableOnlinePayment = enableOnlinePayment;
    }

    public Integer getOrganizationID() {
        return organizationID;
    }

    public void setOrganizationID(Integer organizationID) {
        this.organizationID = organizationID;
    }

    public Integer getPriceID() {
        return priceID;
    }

    public void setPriceID(Integer priceID) {
        this.priceID = priceID;
    }

    public Integer getPriceTypeID() {
        return priceTypeID;
    }

    public void setPriceTypeID(Integer priceTypeID) {
        this.priceTypeID = priceTypeID;
    }

    public Integer getRateAsPer() {
        return rateAsPer;
    }

    public void setRateAsPer(Integer rateAsPer) {
        this.rateAsPer = rateAsPer;
    }

    public Object getRateAsPerName() {
        return rateAsPerName;
    }

    public void setRateAsPerName(Object rateAsPerName) {
        this.rateAsPerName = rateAsPerName;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public List<ChargingPriceDetailModel> getPriceDetail() {
        return priceDetail;
    }

    public void setPriceDetail(List<ChargingPriceDetailModel> priceDetail) {
        this.priceDetail = priceDetail;
    }

}
