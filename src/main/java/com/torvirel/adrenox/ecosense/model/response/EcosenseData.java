/*
 * Carries a flat set of trip figures that arrive as JSON and can be passed between Android
 * components as a Parcel. Gson fills the private fields by their serialized names. The Parcel
 * constructor and writeToParcel are a matched pair: both must handle the same fields, in the same
 * order, with the same kind of Parcel call. The getters and setters only expose the fields and
 * compute or check nothing, so any field may be null when the JSON lacked its key. Two nested
 * location objects travel inside the Parcel as Parcelables of their own.
 */
package com.torvirel.adrenox.ecosense.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.tripsummary.modelw601.DstGnssInfo;
import com.torvirel.adrenox.tripsummary.modelw601.SrcGnssInfo;

public class EcosenseData implements Parcelable {

    /**
     * Android finds a Parcelable's creator through a public static field that must be named
     * exactly CREATOR; renaming or removing it makes unparcelling fail at runtime.
     */
    public final static Creator<EcosenseData> CREATOR = new EcosenseDataCreator();

    @SerializedName("timeStamp")
    @Expose
    private String timeStamp;
    /**
     * Boxed Integer rather than int, so a missing key stays null instead of becoming 0; callers
     * that unbox these getters must handle null or get a NullPointerException.
     */
    @SerializedName("pktStatus")
    @Expose
    private Integer pktStatus;
    @SerializedName("tripId")
    @Expose
    private String tripId;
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
    @SerializedName("fuelEconomy")
    @Expose
    private Integer fuelEconomy;
    @SerializedName("topSpeed")
    @Expose
    private Integer topSpeed;
    @SerializedName("avgSpeed")
    @Expose
    private Integer avgSpeed;
    @SerializedName("aggAcceleration")
    @Expose
    private Integer aggAcceleration;
    @SerializedName("aggBraking")
    @Expose
    private Integer aggBraking;
    @SerializedName("vehicleIdling")
    @Expose
    private Integer vehicleIdling;
    @SerializedName("clutchOverride")
    @Expose
    private Integer clutchOverride;
    @SerializedName("gearRPMMismatch")
    @Expose
    private Integer gearRPMMismatch;
    @SerializedName("overSpeeding")
    @Expose
    private Integer overSpeeding;
    @SerializedName("idlingDuration")
    @Expose
    private Integer idlingDuration;
    /**
     * Gson parses this from a JSON object under the key, and writeToParcel later writes it with
     * writeParcelable, which requires the type to be Parcelable.
     */
    @SerializedName("srcLocation")
    @Expose
    private SrcGnssInfo srcLocation;
    @SerializedName("dstLocation")
    @Expose
    private DstGnssInfo dstLocation;
    @SerializedName("clutchPressInfo")
    @Expose
    private Integer clutchPressInfo;
    @SerializedName("brakePressInfo")
    @Expose
    private Integer brakePressInfo;
    @SerializedName("autoStopDuration")
    @Expose
    private Integer autoStopDuration;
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
     * These four use the types declared here, and the Parcel constructor casts each readValue
     * result to that same type, so changing one field's type also means changing its cast.
     */
    @SerializedName("reRiTy")
    @Expose
    private Float reRiTy;
    @SerializedName("reLeTy")
    @Expose
    private Float reLeTy;
    @SerializedName("frRiTy")
    @Expose
    private Integer frRiTy;
    @SerializedName("frLeTy")
    @Expose
    private Float frLeTy;
    @SerializedName("aggAccelerationCount")
    @Expose
    private Integer aggAccelerationCount;
    @SerializedName("aggBrakingCount")
    @Expose
    private Integer aggBrakingCount;
    @SerializedName("tripTag")
    @Expose
    private Integer tripTag;
    @SerializedName("cruiseUtilization")
    @Expose
    private Integer cruiseUtilization;
    @SerializedName("srcPlace")
    @Expose
    private String srcPlace;
    @SerializedName("dstPlace")
    @Expose
    private String dstPlace;
    /**
     * Here startDate is a String, while EcosenseDataModel maps the same JSON key to a Long, so
     * each class expects its own JSON form for that value.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;

    @SerializedName("variantId")
    @Expose
    private String variantId;

    @SerializedName("alertCount")
    @Expose

    private Integer alertCount;
    @SerializedName("state")
    @Expose

    private String state;
    @SerializedName("modelId")
    @Expose

    private String modelId;
    @SerializedName("city")
    @Expose

    private String city;
    @SerializedName("customerId")
    @Expose
    private String customerId;

    /**
     * leafRating is last in both writeToParcel and the Parcel constructor; a field added at the
     * end of both keeps every earlier position unchanged.
     */
    @SerializedName("leafRating")
    @Expose
    private Integer leafRating;
    /**
     * The reading half of the Parcel format: a Parcel holds no field names, so fields must come
     * back strictly in the order writeToParcel put them. For example, the third write is tripId
     * and the third read is tripId; if a new value were written after tripId without a matching
     * read here, startTime and every later read would land on the wrong data.
     */
    public EcosenseData(Parcel in) {

        // readString pairs with writeString and returns null when null was written.
        this.timeStamp = in.readString();
        // readValue first reads the type tag that writeValue stored, so a null Integer comes back
        // as null; the cast must match the type that was written, or it throws ClassCastException.
        this.pktStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.tripId = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.distanceCovered = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.ecoScore = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.tripDuration = in.readString();
        this.fuelEconomy = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.topSpeed = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.avgSpeed = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.aggAcceleration = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.aggBraking = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.vehicleIdling = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.clutchOverride = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.gearRPMMismatch = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.overSpeeding = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.idlingDuration = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readParcelable reads the class name that writeParcelable stored, loads that class with
        // the given class loader and builds the object through the class's CREATOR; a null written
        // on the other side comes back as null.
        this.srcLocation = ((SrcGnssInfo) in.readParcelable((SrcLocation.class.getClassLoader())));
        this.dstLocation = ((DstGnssInfo) in.readParcelable((DstLocation.class.getClassLoader())));
        this.clutchPressInfo = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.brakePressInfo = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.autoStopDuration = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.gearUtilization1 = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.gearUtilization2 = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.gearUtilization3 = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.gearUtilization4 = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.gearUtilization5 = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.gearUtilization6 = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.gearUtilizationN = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.reRiTy = ((Float) in.readValue((Float.class.getClassLoader())));
        this.reLeTy = ((Float) in.readValue((Float.class.getClassLoader())));
        this.frRiTy = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.frLeTy = ((Float) in.readValue((Float.class.getClassLoader())));
        this.aggAccelerationCount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.aggBrakingCount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.tripTag = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.cruiseUtilization = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.srcPlace = in.readString();
        this.dstPlace = in.readString();
        this.startDate = in.readString();
        this.variantId = in.readString();
        this.alertCount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.state = in.readString();
        this.modelId = in.readString();
        this.city = in.readString();
        this.customerId = in.readString();
        this.leafRating = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    /**
     * Gson can create instances through this no-argument constructor; every field starts null
     * until deserialization or a setter fills it.
     */
    public EcosenseData() {
    }

    /**
     * Getters return the stored reference as is, including null; no default is substituted.
     */
    public Integer getAggAcceleration() {
        return aggAcceleration;
    }

    public Integer getAggAccelerationCount() {
        return aggAccelerationCount;
    }

    public Integer getAggBraking() {
        return aggBraking;
    }

    public Integer getAggBrakingCount() {
        return aggBrakingCount;
    }

    public Integer getAlertCount() {
        return alertCount;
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

    public String getCustomerId() {
        return customerId;
    }

    public Integer getDistanceCovered() {
        return distanceCovered;
    }

    public DstGnssInfo getDstLocation() {
        return dstLocation;
    }

    public String getDstPlace() {
        return dstPlace;
    }

    public Integer getEcoScore() {
        return ecoScore;
    }

    public String getEndTime() {
        return endTime;
    }

    public Float getFrLeTy() {
        return frLeTy;
    }

    public Integer getFrRiTy() {
        return frRiTy;
    }

    public Integer getFuelEconomy() {
        return fuelEconomy;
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

    public Integer getIdlingDuration() {
        return idlingDuration;
    }

    public Integer getLeafRating() {
        return leafRating;
    }

    public String getModelId() {
        return modelId;
    }

    public Integer getOverSpeeding() {
        return overSpeeding;
    }

    public Integer getPktStatus() {
        return pktStatus;
    }

    public Float getReLeTy() {
        return reLeTy;
    }

    public Float getReRiTy() {
        return reRiTy;
    }

    public SrcGnssInfo getSrcLocation() {
        return srcLocation;
    }

    public String getSrcPlace() {
        return srcPlace;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getState() {
        return state;
    }

    public String getTimeStamp() {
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

    public Integer getTripTag() {
        return tripTag;
    }

    public String getVariantId() {
        return variantId;
    }

    public Integer getVehicleIdling() {
        return vehicleIdling;
    }

    /**
     * Setters store the value without checks, so null or out-of-range numbers pass straight
     * through to writeToParcel and to Gson serialization.
     */
    public void setAggAcceleration(Integer aggAcceleration) {
        this.aggAcceleration = aggAcceleration;
    }

    public void setAggAccelerationCount(Integer aggAccelerationCount) {
        this.aggAccelerationCount = aggAccelerationCount;
    }

    public void setAggBraking(Integer aggBraking) {
        this.aggBraking = aggBraking;
    }

    public void setAggBrakingCount(Integer aggBrakingCount) {
        this.aggBrakingCount = aggBrakingCount;
    }

    public void setAlertCount(Integer alertCount) {
        this.alertCount = alertCount;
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

    public void setCruiseUtilization(Integer cruiseUtilization) {
        this.cruiseUtilization = cruiseUtilization;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDistanceCovered(Integer distanceCovered) {
        this.distanceCovered = distanceCovered;
    }

    public void setDstLocation(DstGnssInfo dstLocation) {
        this.dstLocation = dstLocation;
    }

    public void setDstPlace(String dstPlace) {
        this.dstPlace = dstPlace;
    }

    public void setEcoScore(Integer ecoScore) {
        this.ecoScore = ecoScore;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFrLeTy(Float frLeTy) {
        this.frLeTy = frLeTy;
    }

    public void setFrRiTy(Integer frRiTy) {
        this.frRiTy = frRiTy;
    }

    public void setFuelEconomy(Integer fuelEconomy) {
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

    public void setIdlingDuration(Integer idlingDuration) {
        this.idlingDuration = idlingDuration;
    }

    public void setLeafRating(Integer leafRating) {
        this.leafRating = leafRating;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setOverSpeeding(Integer overSpeeding) {
        this.overSpeeding = overSpeeding;
    }

    public void setPktStatus(Integer pktStatus) {
        this.pktStatus = pktStatus;
    }

    public void setReLeTy(Float reLeTy) {
        this.reLeTy = reLeTy;
    }

    public void setReRiTy(Float reRiTy) {
        this.reRiTy = reRiTy;
    }

    public void setSrcLocation(SrcGnssInfo srcLocation) {
        this.srcLocation = srcLocation;
    }

    public void setSrcPlace(String srcPlace) {
        this.srcPlace = srcPlace;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTimeStamp(String timeStamp) {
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

    public void setTripTag(Integer tripTag) {
        this.tripTag = tripTag;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public void setVehicleIdling(Integer vehicleIdling) {
        this.vehicleIdling = vehicleIdling;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor; Android uses this bit mask to
     * flag Parcelables that carry one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The writing half of the Parcel format: every call here needs a read of the same kind, in the
     * same position, in the Parcel constructor. flags are only passed on to the two nested
     * Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and the matching readString returns it as null.
        dest.writeString(timeStamp);
        // writeValue writes a type tag followed by the value, which lets nullable Integer and
        // Float fields survive the round trip. Switching to writeInt would need a matching
        // readInt, and writeInt cannot take a null Integer.
        dest.writeValue(pktStatus);
        dest.writeString(tripId);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeValue(distanceCovered);
        dest.writeValue(ecoScore);
        dest.writeString(tripDuration);
        dest.writeValue(fuelEconomy);
        dest.writeValue(topSpeed);
        dest.writeValue(avgSpeed);
        dest.writeValue(aggAcceleration);
        dest.writeValue(aggBraking);
        dest.writeValue(vehicleIdling);
        dest.writeValue(clutchOverride);
        dest.writeValue(gearRPMMismatch);
        dest.writeValue(overSpeeding);
        dest.writeValue(idlingDuration);
        // writeParcelable writes the nested object's class name followed by that object's own
        // writeToParcel output, or a null marker when the field is null.
        dest.writeParcelable(srcLocation, flags);
        dest.writeParcelable(dstLocation, flags);
        dest.writeValue(clutchPressInfo);
        dest.writeValue(brakePressInfo);
        dest.writeValue(autoStopDuration);
        dest.writeValue(gearUtilization1);
        dest.writeValue(gearUtilization2);
        dest.writeValue(gearUtilization3);
        dest.writeValue(gearUtilization4);
        dest.writeValue(gearUtilization5);
        dest.writeValue(gearUtilization6);
        dest.writeValue(gearUtilizationN);
        // These four are written in the order reRiTy, reLeTy, frRiTy, frLeTy to match the reads.
        // Swapping reLeTy and frRiTy would hand an Integer to a Float cast on reading and throw
        // ClassCastException.
        dest.writeValue(reRiTy);
        dest.writeValue(reLeTy);
        dest.writeValue(frRiTy);
        dest.writeValue(frLeTy);
        dest.writeValue(aggAccelerationCount);
        dest.writeValue(aggBrakingCount);
        dest.writeValue(tripTag);
        dest.writeValue(cruiseUtilization);
        dest.writeString(srcPlace);
        dest.writeString(dstPlace);
        dest.writeString(startDate);
        dest.writeString(variantId);
        dest.writeValue(alertCount);
        dest.writeString(state);
        dest.writeString(modelId);
        dest.writeString(city);
        dest.writeString(customerId);
        // The last value written; reading ends on the same field.
        dest.writeValue(leafRating);
    }


}
