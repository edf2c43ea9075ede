/*
 * Gson-mapped price header for a charger on a given day, holding rate settings, capacity, a total
 * and the nested list of PriceDetail bands that Gson builds from the PriceDetail array. The class
 * only exposes accessors: nothing here computes Total from the details or checks that the two
 * agree. Callers read getPriceDetail and iterate it, so they must handle a null list when the key
 * is missing.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.util.List;

@Keep
public class PriceHeader implements Model{
    @SerializedName("PriceID")
    private Integer priceID;
    @SerializedName("DayID")
    private Integer dayID;
    @SerializedName("ChargerId")
    private Integer chargerId;
    @SerializedName("CreatedOn")
    private Object createdOn;
    @SerializedName("CreatedBy")
    private Integer  createdBy;
    @SerializedName("StatusID")
    private Integer  statusID;
    @SerializedName("OrganizationID")
    private Integer  organizationID;
    @SerializedName("ChargingStationID")
    private Integer  chargingStationID;
    /**
     * Primitive double, so a missing ChargerCapacity key gives 0.0; the field name is capitalized,
     * which the setter relies on.
     */
    @SerializedName("ChargerCapacity")
    private double ChargerCapacity;
    /**
     * Boxed Double, so unlike ChargerCapacity and Total this value is null, not 0.0, when the key
     * is absent.
     */
    @SerializedName("AveragePerMinuteEnergyConsumed")
    private Double averagePerMinuteEnergyConsumed;
    @SerializedName("RateAsPer")
    private Integer  rateAsPer;
    /**
     * Object-typed, so Gson yields a String, Double, Boolean, List or Map depending on the JSON
     * value; callers must check before casting.
     */
    @SerializedName("RateAsPerName")
    private Object  rateAsPerName;
    @SerializedName("PriceTypeID")
    private Integer priceTypeID;
    /**
     * Primitive double like ChargerCapacity, so an absent Total reads as 0.0.
     */
    @SerializedName("Total")
    private double Total;
    @SerializedName("ActionID")
    private Integer  actionID;

    /**
     * Starts null and stays null when the PriceDetail key is absent or JSON null; otherwise Gson
     * replaces it with a list of parsed PriceDetail objects.
     */
    @SerializedName("PriceDetail")
    private List<PriceDetail> priceDetail= null;

    public Integer getActionID() {
        return actionID;
    }

    public Double getAveragePerMinuteEnergyConsumed() {
        return averagePerMinuteEnergyConsumed;
    }

    public double getChargerCapacity() {
        return ChargerCapacity;
    }

    public Integer getChargerId() {
        return chargerId;
    }

    public Integer getChargingStationID() {
        return chargingStationID;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public Integer getDayID() {
        return dayID;
    }

    /**
     * Returns null although PriceID is present; callers wanting the header's id must use
     * getPriceID.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public Integer getOrganizationID() {
        return organizationID;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this header's details.
     */
    public List<PriceDetail> getPriceDetail() {
        return priceDetail;
    }

    public Integer getPriceID() {
        return priceID;
    }

    public Integer getPriceTypeID() {
        return priceTypeID;
    }

    public Integer getRateAsPer() {
        return rateAsPer;
    }

    public Object getRateAsPerName() {
        return rateAsPerName;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public double getTotal() {
        return Total;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public void setAveragePerMinuteEnergyConsumed(Double averagePerMinuteEnergyConsumed) {
        this.averagePerMinuteEnergyConsumed = averagePerMinuteEnergyConsumed;
    }

    /**
     * Assigns to the capitalized field without this., which works only because the parameter name
     * differs in case; a parameter named ChargerCapacity would shadow the field and drop the
     * value.
     */
    public void setChargerCapacity(double chargerCapacity) {
        ChargerCapacity = chargerCapacity;
    }

    public void setChargerId(Integer chargerId) {
        this.chargerId = chargerId;
    }

    public void setChargingStationID(Integer chargingStationID) {
        this.chargingStationID = chargingStationID;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public void setDayID(Integer dayID) {
        this.dayID = dayID;
    }

    public void setOrganizationID(Integer organizationID) {
        this.organizationID = organizationID;
    }

    public void setPriceDetail(List<PriceDetail> priceDetail) {
        this.priceDetail = priceDetail;
    }

    public void setPriceID(Integer priceID) {
        this.priceID = priceID;
    }

    public void setPriceTypeID(Integer priceTypeID) {
        this.priceTypeID = priceTypeID;
    }

    public void setRateAsPer(Integer rateAsPer) {
        this.rateAsPer = rateAsPer;
    }

    public void setRateAsPerName(Object rateAsPerName) {
        this.rateAsPerName = rateAsPerName;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    /**
     * Same case-based assignment as setChargerCapacity; keep the parameter name lower-case.
     */
    public void setTotal(double total) {
        Total = total;
    }
}
