/*
 * Holds one trip's detail record as Gson reads it from JSON, one field per key named in
 * @SerializedName, with getters and setters that only read or assign. Every numeric field uses a
 * wrapper type, so a key missing from the JSON, or sent as JSON null, leaves the field null rather
 * than zero, and callers must check before unboxing. Nested objects such as DstLocation,
 * SrcLocation, EngineIdleDetails, IgnOffDetails and each AlertSummary are built by the same Gson
 * pass into their own classes. Because the class is Serializable, a whole instance can also travel
 * through Java serialization.
 */
package com.torvirel.adrenox.ecosense.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.tripsummary.models.AlertSummary;
import com.torvirel.adrenox.tripsummary.models.EngineIdleDetails;
import com.torvirel.adrenox.tripsummary.models.IgnOffDetails;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field changes it, and copies serialized before such a change then
 * fail to deserialize with InvalidClassException.
 */
public class EcosenseTripDetailModel implements Serializable
{

    @SerializedName("aggAcceleration")
    @Expose
    private Integer aggAcceleration;
    @SerializedName("aggAccelerationCount")
    @Expose
    private Integer aggAccelerationCount;
    @SerializedName("aggBraking")
    @Expose
    private Integer aggBraking;
    @SerializedName("aggBrakingCount")
    @Expose
    private Integer aggBrakingCount;
    @SerializedName("alertCount")
    @Expose
    private Integer alertCount;
    /**
     * Starts null explicitly, so an absent or null alertSummaries key yields null, not an empty
     * list; only an empty JSON array yields an empty list.
     */
    @SerializedName("alertSummaries")
    @Expose
    private List<AlertSummary> alertSummaries = null;
    @SerializedName("autoStopDuration")
    @Expose
    private Integer autoStopDuration;
    /**
     * avgSpeed and topSpeed are Integers, so a fractional speed like 42.5 in the JSON fails the
     * parse rather than being rounded.
     */
    @SerializedName("avgSpeed")
    @Expose
    private Integer avgSpeed;
    @SerializedName("brakePressInfo")
    @Expose
    private Integer brakePressInfo;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("clutchOverride")
    @Expose
    private Integer clutchOverride;
    @SerializedName("clutchPressInfo")
    @Expose
    private Integer clutchPressInfo;
    @SerializedName("cruiseUtilization")
    @Expose
    private Integer cruiseUtilization;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("destinationPlace")
    @Expose
    private String destinationPlace;
    @SerializedName("din")
    @Expose
    private String din;
    /**
     * Double fields accept any JSON number, so both 12 and 12.5 parse here, unlike the Integer
     * fields.
     */
    @SerializedName("distanceCovered")
    @Expose
    private Double distanceCovered;
    /**
     * For Java serialization of this model, nested objects like this one, and the alertSummaries
     * list with each element, must be serializable too, otherwise writeObject throws
     * NotSerializableException.
     */
    @SerializedName("dstLocation")
    @Expose
    private DstLocation dstLocation;
    @SerializedName("dstPlace")
    @Expose
    private String dstPlace;
    /**
     * Taken as sent; no range is enforced on ecoScore or leafRating here.
     */
    @SerializedName("ecoScore")
    @Expose
    private Integer ecoScore;
    @SerializedName("engineIdleDetails")
    @Expose
    private EngineIdleDetails engineIdleDetails;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    /**
     * frLeTy, frRiTy, reLeTy and reRiTy are four independent Doubles; nothing here relates or
     * checks them against each other.
     */
    @SerializedName("frLeTy")
    @Expose
    private Double frLeTy;
    @SerializedName("frRiTy")
    @Expose
    private Double frRiTy;
    @SerializedName("gearRPMMismatch")
    @Expose
    private Integer gearRPMMismatch;
    /**
     * Gear utilization arrives as seven separate keys, 1 to 6 plus N, each its own nullable field;
     * a gear missing from the JSON stays null, and nothing here sums or normalises them.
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
    /**
     * The JSON key is _id while the Java field and accessors use id; when Gson serializes, the
     * value is written back out under _id.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("idlingDuration")
    @Expose
    private Integer idlingDuration;
    @SerializedName("ignOffDetails")
    @Expose
    private IgnOffDetails ignOffDetails;
    @SerializedName("leafRating")
    @Expose
    private Integer leafRating;
    @SerializedName("modelId")
    @Expose
    private String modelId;
    @SerializedName("overSpeeding")
    @Expose
    private Integer overSpeeding;
    @SerializedName("pktStatus")
    @Expose
    private Integer pktStatus;
    @SerializedName("pktType")
    @Expose
    private String pktType;
    @SerializedName("reLeTy")
    @Expose
    private Double reLeTy;
    @SerializedName("reRiTy")
    @Expose
    private Double reRiTy;
    @SerializedName("srcLocation")
    @Expose
    private SrcLocation srcLocation;
    @SerializedName("srcPlace")
    @Expose
    private String srcPlace;
    /**
     * startDate and timeStamp are Longs and must arrive as JSON numbers or numeric strings, while
     * startTime, endTime and tripDuration are kept as Strings with no parsing.
     */
    @SerializedName("startDate")
    @Expose
    private Long startDate;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("startingPlace")
    @Expose
    private String startingPlace;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("timeStamp")
    @Expose
    private Long timeStamp;
    @SerializedName("topSpeed")
    @Expose
    private Integer topSpeed;
    /**
     * Kept as the raw string; nothing here parses it into a number or duration.
     */
    @SerializedName("tripDuration")
    @Expose
    private String tripDuration;
    @SerializedName("tripId")
    @Expose
    private String tripId;
    /**
     * Held as one opaque string; this class does not split or decode it.
     */
    @SerializedName("tripRouteWithColorCode")
    @Expose
    private String tripRouteWithColorCode;
    @SerializedName("tripTag")
    @Expose
    private Integer tripTag;
    @SerializedName("variantId")
    @Expose
    private String variantId;
    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    @SerializedName("vehicleIdling")
    @Expose
    private Integer vehicleIdling;
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("efficiency")
    private Integer efficiency;

    @SerializedName("co2saved")
    private Integer co2saved;

    @SerializedName("energyConsumptionDrive")
    private Double energyConsumptionDrive;

    /**
     * Getters return the wrapper as stored, null included; assigning the result to an int or
     * double throws NullPointerException when the key was missing.
     */
    public Integer getEfficiency() {
        return efficiency;
    }

    public Integer getCo2saved() {
        return co2saved;
    }

    public Double getEnergyConsumptionDrive() {
        return energyConsumptionDrive;
    }

    /**
     * Declared after the getters above; field position does not change which key Gson reads into
     * it.
     */
    @SerializedName("fuelEconomy")
    @Expose
    private Double fuelEconomy;

    public Double getFuelEconomy() {
        return fuelEconomy;
    }

    public Integer getAggAcceleration() { return aggAcceleration; }

    /**
     * The count and the value come from separate keys; nothing checks that a non-null count comes
     * with a non-null value.
     */
    public Integer getAggAccelerationCount() { return aggAccelerationCount; }

    public Integer getAggBraking() { return aggBraking; }

    public Integer getAggBrakingCount() { return aggBrakingCount; }

    public Integer getAlertCount() {
        return alertCount;
    }

    /**
     * Returns the list Gson created, not a copy, so changes made through it change this model; it
     * is null when the key was absent.
     */
    public List<AlertSummary> getAlertSummaries() {
        return alertSummaries;
    }

    public Integer getAutoStopDuration() {
        return autoStopDuration;
    }

    public Integer getAvgSpeed() {
        return avgSpeed;
    }

    public Integer getBrakePressInfo() {
        return brakePressInfo;
    }

    public String getCity() {
        return city;
    }

    public Integer getClutchOverride() {
        return clutchOverride;
    }

    public Integer getClutchPressInfo() {
        return clutchPressInfo;
    }

    public Integer getCruiseUtilization() {
        return cruiseUtilization;
    }

    public String getCustomerId() { return customerId; }

    public String getDestinationPlace() { return destinationPlace; }

    public String getDin() {
        return din;
    }

    public Double getDistanceCovered() {
        return distanceCovered;
    }

    /**
     * Returns the nested object itself, so edits through it show in this model too.
     */
    public DstLocation getDstLocation() {
        return dstLocation;
    }

    public String getDstPlace() {
        return dstPlace;
    }

    public Integer getEcoScore() {
        return ecoScore;
    }

    public EngineIdleDetails getEngineIdleDetails() {
        return engineIdleDetails;
    }

    public String getEndTime() {
        return endTime;
    }

    public Double getFrLeTy() {
        return frLeTy;
    }

    public Double getFrRiTy() {
        return frRiTy;
    }

    public Integer getGearRPMMismatch() {
        return gearRPMMismatch;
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

    /**
     * Returns the value read from the _id key.
     */
    public String getId() {
        return id;
    }

    public Integer getIdlingDuration() {
        return idlingDuration;
    }

    public IgnOffDetails getIgnOffDetails() {
        return ignOffDetails;
    }

    public Integer getLeafRating() {
        return leafRating;
    }

    public String getModelId() {
        return modelId;
    }

    public Integer getOverSpeeding() { return overSpeeding; }

    public Integer getPktStatus() {
        return pktStatus;
    }

    public String getPktType() {
        return pktType;
    }

    public Double getReLeTy() {
        return reLeTy;
    }

    public Double getReRiTy() {
        return reRiTy;
    }

    public SrcLocation getSrcLocation() {
        return srcLocation;
    }

    public String getSrcPlace() {
        return srcPlace;
    }

    /**
     * Returned as a Long with no unit or time-zone conversion; it holds exactly the number the
     * JSON carried.
     */
    public Long getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartingPlace() {
        return startingPlace;
    }

    public String getState() {
        return state;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public Integer getTopSpeed() {
        return topSpeed;
    }

    public String getTripDuration() {
        return tripDuration;
    }

    public String getTripId() {
        return tripId;
    }

    public String getTripRouteWithColorCode() {
        return tripRouteWithColorCode;
    }

    public Integer getTripTag() {
        return tripTag;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public Integer getVehicleIdling() {
        return vehicleIdling;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Setters store values as given with no validation or null check, and null clears a field;
     * Gson writes fields directly by reflection and does not call these setters.
     */
    public void setAggAcceleration(Integer aggAcceleration) { this.aggAcceleration = aggAcceleration; }

    public void setAggAccelerationCount(Integer aggAccelerationCount) { this.aggAccelerationCount = aggAccelerationCount; }

    public void setAggBraking(Integer aggBraking) { this.aggBraking = aggBraking; }

    public void setAggBrakingCount(Integer aggBrakingCount) { this.aggBrakingCount = aggBrakingCount; }

    public void setAlertCount(Integer alertCount) {
        this.alertCount = alertCount;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setAlertSummaries(List<AlertSummary> alertSummaries) {
        this.alertSummaries = alertSummaries;
    }

    public void setAutoStopDuration(Integer autoStopDuration) {
        this.autoStopDuration = autoStopDuration;
    }

    public void setAvgSpeed(Integer avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setBrakePressInfo(Integer brakePressInfo) {
        this.brakePressInfo = brakePressInfo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClutchOverride(Integer clutchOverride) {
        this.clutchOverride = clutchOverride;
    }

    public void setClutchPressInfo(Integer clutchPressInfo) {
        this.clutchPressInfo = clutchPressInfo;
    }

    public void setCo2saved(Integer co2saved) {
        this.co2saved = co2saved;
    }

    public void setCruiseUtilization(Integer cruiseUtilization) {
        this.cruiseUtilization = cruiseUtilization;
    }

    public void setCustomerId(String customerId) { this.customerId = customerId; }

    public void setDestinationPlace(String destinationPlace) { this.destinationPlace = destinationPlace; }

    public void setDin(String din) {
        this.din = din;
    }

    public void setDistanceCovered(Double distanceCovered) {
        this.distanceCovered = distanceCovered;
    }

    public void setDstLocation(DstLocation dstLocation) {
        this.dstLocation = dstLocation;
    }

    public void setDstPlace(String dstPlace) {
        this.dstPlace = dstPlace;
    }

    public void setEcoScore(Integer ecoScore) {
        this.ecoScore = ecoScore;
    }

    public void setEfficiency(Integer efficiency) {
        this.efficiency = efficiency;
    }

    public void setEngineIdleDetails(EngineIdleDetails engineIdleDetails) {
        this.engineIdleDetails = engineIdleDetails;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEnergyConsumptionDrive(Double energyConsumptionDrive) {
        this.energyConsumptionDrive = energyConsumptionDrive;
    }

    public void setFrLeTy(Double frLeTy) {
        this.frLeTy = frLeTy;
    }

    public void setFrRiTy(Double frRiTy) {
        this.frRiTy = frRiTy;
    }

    public void setFuelEconomy(Double fuelEconomy) {
        this.fuelEconomy = fuelEconomy;
    }

    public void setGearRPMMismatch(Integer gearRPMMismatch) {
        this.gearRPMMismatch = gearRPMMismatch;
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

    /**
     * Sets the value Gson writes under the _id key.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIdlingDuration(Integer idlingDuration) {
        this.idlingDuration = idlingDuration;
    }

    public void setIgnOffDetails(IgnOffDetails ignOffDetails) {
        this.ignOffDetails = ignOffDetails;
    }

    public void setLeafRating(Integer leafRating) {
        this.leafRating = leafRating;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setOverSpeeding(Integer overSpeeding) { this.overSpeeding = overSpeeding; }

    public void setPktStatus(Integer pktStatus) {
        this.pktStatus = pktStatus;
    }

    public void setPktType(String pktType) {
        this.pktType = pktType;
    }

    public void setReLeTy(Double reLeTy) {
        this.reLeTy = reLeTy;
    }

    public void setReRiTy(Double reRiTy) {
        this.reRiTy = reRiTy;
    }

    public void setSrcLocation(SrcLocation srcLocation) {
        this.srcLocation = srcLocation;
    }

    public void setSrcPlace(String srcPlace) {
        this.srcPlace = srcPlace;
    }

    /**
     * Accepts null; with Gson's default settings, which omit nulls, an instance with a null
     * startDate serializes without that key.
     */
    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartingPlace(String startingPlace) {
        this.startingPlace = startingPlace;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTopSpeed(Integer topSpeed) {
        this.topSpeed = topSpeed;
    }

    public void setTripDuration(String tripDuration) {
        this.tripDuration = tripDuration;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setTripRouteWithColorCode(String tripRouteWithColorCode) {
        this.tripRouteWithColorCode = tripRouteWithColorCode;
    }

    public void setTripTag(Integer tripTag) {
        this.tripTag = tripTag;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleIdling(Integer vehicleIdling) {
        this.vehicleIdling = vehicleIdling;
    }

    /**
     * Like the other setters it only assigns, so nothing checks the object as a whole for fields
     * that must be present.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

}
