/*
 * Holds one record of trip and vehicle figures: start and end times, distance, duration, speeds,
 * fuel values, idling, per-gear utilization, vehicle and transmission identifiers, alert count and
 * an auto-trigger flag status. Gson fills the fields from the JSON keys named by each
 * @SerializedName. The class can also be passed between Android components as a Parcelable. A
 * Parcel carries no field names, so the Parcel constructor and writeToParcel must handle all 25
 * fields in the same order. DataModelCreator, exposed as CREATOR, calls that constructor to
 * rebuild instances.
 */
package com.torvirel.adrenox.vehicleusagereport.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a boxed type. A key missing from the JSON, or a null written to the parcel,
 * therefore stays null instead of becoming zero.
 */
public class DataModel implements Parcelable {

    /**
     * Android finds this public static field by the exact name CREATOR when it unparcels a
     * DataModel. It passes the work to DataModelCreator, which calls the Parcel constructor below.
     */
    public final static Parcelable.Creator<DataModel> CREATOR = new DataModelCreator();
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("distanceCovered")
    @Expose
    private Integer distanceCovered;
    @SerializedName("ecoScore")
    @Expose
    private Integer ecoScore;
    @SerializedName("tripDuration")
    @Expose
    private String tripDuration;
    @SerializedName("avgfuelEconomy")
    @Expose
    private Integer avgfuelEconomy;
    @SerializedName("topSpeed")
    @Expose
    private Integer topSpeed;
    /**
     * speed, gearSelection and fuelfilled are Double, while the other numeric fields are Integer.
     * Gson rejects a fractional JSON number such as 12.5 for an Integer field, so changing a type
     * here changes which payloads parse.
     */
    @SerializedName("speed")
    @Expose
    private Double speed;
    @SerializedName("gearSelection")
    @Expose
    private Double gearSelection;
    @SerializedName("fuelfilled")
    @Expose
    private Double fuelfilled;
    @SerializedName("avgSpeed")
    @Expose
    private Integer avgSpeed;
    @SerializedName("acceleration")
    @Expose
    private Integer acceleration;
    @SerializedName("idletime")
    @Expose
    private Integer idletime;
    @SerializedName("idling")
    @Expose
    private Integer idling;
    /**
     * There are seven separate fields, one for each key gearUtilization1 to gearUtilization6 and
     * one for gearUtilizationN. Adding another key means adding a field, getter, setter, and one
     * matching slot in both the Parcel constructor and writeToParcel.
     */
    @SerializedName("gearUtilization1")
    @Expose
    private Integer gearUtilization1;
    @SerializedName("gearUtilization2")
    @Expose
    private Integer gearUtilization2;
    @SerializedName("gearUtilization3")
    @Expose
    private Integer gearUtilization3;
    @SerializedName("gearUtilization4")
    @Expose
    private Integer gearUtilization4;
    @SerializedName("gearUtilization5")
    @Expose
    private Integer gearUtilization5;
    @SerializedName("gearUtilization6")
    @Expose
    private Integer gearUtilization6;
    @SerializedName("gearUtilizationN")
    @Expose
    private Integer gearUtilizationN;
    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    @SerializedName("transmissionType")
    @Expose
    private String transmissionType;
    @SerializedName("alertCount")
    @Expose
    private Integer alertCount;
    /**
     * This is the last slot in the parcel layout. A new field must go into the Parcel constructor
     * and writeToParcel at the same position, or every value after it shifts.
     */
    @SerializedName("autotriggerFlagStatus")
    @Expose
    private Integer autotriggerFlagStatus;

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, relying on readValue's
     * type tag to restore each value or null. Two examples of what goes wrong if the order
     * changes. If distanceCovered and ecoScore were read in swapped order, both casts would
     * succeed and the values would be silently exchanged. If tripDuration were read where an
     * Integer was written, the String cast would throw ClassCastException.
     */
    public DataModel(Parcel preadData) {
        this.startTime = (String) preadData.readValue(String.class.getClassLoader());
        this.endTime = (String) preadData.readValue(String.class.getClassLoader());
        this.distanceCovered = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.ecoScore = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.tripDuration = (String) preadData.readValue(String.class.getClassLoader());
        this.avgfuelEconomy = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.topSpeed = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.speed = (Double) preadData.readValue(Double.class.getClassLoader());
        this.gearSelection = (Double) preadData.readValue(Double.class.getClassLoader());
        this.fuelfilled = (Double) preadData.readValue(Double.class.getClassLoader());
        this.avgSpeed = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.acceleration = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.idletime = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.idling = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.gearUtilization1 = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.gearUtilization2 = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.gearUtilization3 = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.gearUtilization4 = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.gearUtilization5 = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.gearUtilization6 = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.gearUtilizationN = (Integer) preadData.readValue(Integer.class.getClassLoader());
        this.vehicleId = (String) preadData.readValue(String.class.getClassLoader());
        this.transmissionType = (String) preadData.readValue(String.class.getClassLoader());
       this.alertCount = (Integer) preadData.readValue(Integer.class.getClassLoader());
       this.autotriggerFlagStatus = (Integer) preadData.readValue(Integer.class.getClassLoader());
    }

    /**
     * Leaves every field null. Gson can use this constructor to create an instance before filling
     * its fields, and callers can fill one through the setters.
     */
    public DataModel() {
    }

    /**
     * Returns 0 because the parcel holds only plain values and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Getters return the stored boxed value as is. Any of them may be null when the JSON lacked
     * the key or the parcel held null, so unboxing to int or double without a check throws
     * NullPointerException.
     */
    public Integer getAcceleration() {
        return acceleration;
    }

    public Integer getAlertCount() {
        return alertCount;
    }

    public Integer getAutotriggerFlagStatus() {
        return autotriggerFlagStatus;
    }

    public Integer getAvgSpeed() {
        return avgSpeed;
    }

    public Integer getAvgfuelEconomy() {
        return avgfuelEconomy;
    }

    public Integer getDistanceCovered() {
        return distanceCovered;
    }

    public Integer getEcoScore() {
        return ecoScore;
    }

    public String getEndTime() {
        return endTime;
    }

    public Double getFuelfilled() {
        return fuelfilled;
    }

    public Double getGearSelection() {
        return gearSelection;
    }

    public Integer getGearUtilization1() {
        return gearUtilization1;
    }

    public Integer getGearUtilization2() {
        return gearUtilization2;
    }

    public Integer getGearUtilization3() {
        return gearUtilization3;
    }

    public Integer getGearUtilization4() {
        return gearUtilization4;
    }

    public Integer getGearUtilization5() {
        return gearUtilization5;
    }

    public Integer getGearUtilization6() {
        return gearUtilization6;
    }

    public Integer getGearUtilizationN() {
        return gearUtilizationN;
    }

    public Integer getIdletime() {
        return idletime;
    }

    public Integer getIdling() {
        return idling;
    }

    public Double getSpeed() {
        return speed;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getTopSpeed() {
        return topSpeed;
    }

    public String getTransmissionType() {
        return transmissionType;
    }

    public String getTripDuration() {
        return tripDuration;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * Setters store the argument as given, including null, with no range or format checks. A value
     * set here only enters a parcel when writeToParcel is next called.
     */
    public void setAcceleration(Integer acceleration) {
        this.acceleration = acceleration;
    }

    public void setAlertCount(Integer alertCount) {
        this.alertCount = alertCount;
    }

    public void setAutotriggerFlagStatus(Integer autotriggerFlagStatus) {
        this.autotriggerFlagStatus = autotriggerFlagStatus;
    }

    public void setAvgSpeed(Integer avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setAvgfuelEconomy(Integer avgfuelEconomy) {
        this.avgfuelEconomy = avgfuelEconomy;
    }

    public void setDistanceCovered(Integer distanceCovered) {
        this.distanceCovered = distanceCovered;
    }

    public void setEcoScore(Integer ecoScore) {
        this.ecoScore = ecoScore;
    }

  public void setEndTime(String endTime) {
        this.endTime = endTime;
  }

  public void setFuelfilled(Double fuelfilled) {
        this.fuelfilled = fuelfilled;
    }

    public void setGearSelection(Double gearSelection) {
        this.gearSelection = gearSelection;
    }

    public void setGearUtilization1(Integer gearUtilization1) {
        this.gearUtilization1 = gearUtilization1;
    }

    public void setGearUtilization2(Integer gearUtilization2) {
        this.gearUtilization2 = gearUtilization2;
    }

    public void setGearUtilization3(Integer gearUtilization3) {
        this.gearUtilization3 = gearUtilization3;
    }

    public void setGearUtilization4(Integer gearUtilization4) {
        this.gearUtilization4 = gearUtilization4;
    }

    public void setGearUtilization5(Integer gearUtilization5) {
        this.gearUtilization5 = gearUtilization5;
    }

    public void setGearUtilization6(Integer gearUtilization6) {
        this.gearUtilization6 = gearUtilization6;
    }

    public void setGearUtilizationN(Integer gearUtilizationN) {
        this.gearUtilizationN = gearUtilizationN;
    }

    public void setIdletime(Integer idletime) {
        this.idletime = idletime;
    }

    public void setIdling(Integer idling) {
        this.idling = idling;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTopSpeed(Integer topSpeed) {
        this.topSpeed = topSpeed;
    }

    public void setTransmissionType(String transmissionType) {
        this.transmissionType = transmissionType;
    }

    public void setTripDuration(String tripDuration) {
        this.tripDuration = tripDuration;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * writeValue puts a type tag before each value, so nulls survive the round trip. flags is not
     * used. The write order defines the parcel layout that the Parcel constructor reads field by
     * field.
     */
    public void writeToParcel(Parcel pwriteData, int flags) {
        pwriteData.writeValue(this.startTime);
        pwriteData.writeValue(this.endTime);
        pwriteData.writeValue(this.distanceCovered);
        pwriteData.writeValue(this.ecoScore);
        pwriteData.writeValue(this.tripDuration);
        pwriteData.writeValue(this.avgfuelEconomy);
        pwriteData.writeValue(this.topSpeed);
        pwriteData.writeValue(this.speed);
        pwriteData.writeValue(this.gearSelection);
        pwriteData.writeValue(this.fuelfilled);
        pwriteData.writeValue(this.avgSpeed);
        pwriteData.writeValue(this.acceleration);
        pwriteData.writeValue(this.idletime);
        pwriteData.writeValue(this.idling);
        pwriteData.writeValue(this.gearUtilization1);
        pwriteData.writeValue(this.gearUtilization2);
        pwriteData.writeValue(this.gearUtilization3);
        pwriteData.writeValue(this.gearUtilization4);
        pwriteData.writeValue(this.gearUtilization5);
        pwriteData.writeValue(this.gearUtilization6);
        pwriteData.writeValue(this.gearUtilizationN);
        pwriteData.writeValue(this.vehicleId);
        pwriteData.writeValue(this.transmissionType);
        pwriteData.writeValue(this.alertCount);
        pwriteData.writeValue(this.autotriggerFlagStatus);
    }
}
