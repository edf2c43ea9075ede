/*
 * Holds one trip history record that Gson fills from JSON and that can also be passed between
 * Android components through a Parcel. Each of the 50 fields is bound to a JSON key by
 * SerializedName. Expose marks the field for Gson setups that skip unannotated fields.
 * writeToParcel flattens the fields in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. The getters and setters only read or
 * replace a field, with no checking or conversion.
 */
package com.torvirel.adrenox.tripsummary.modelw601;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a boxed or reference type, so a key absent from the JSON leaves null rather than
 * 0 or false. Callers must null-check before unboxing or dereferencing.
 */
public class TripHistoryDM implements Parcelable
{

    /**
     * Kept as the raw string received, with no date parsing here, so its format is whatever the
     * JSON carried. The other time and date strings below work the same way.
     */
    @SerializedName("timeStamp")
    @Expose
    private String timeStamp;
    /**
     * Integer fields take whole JSON numbers; Gson rejects a value with a fraction such as 3.5 for
     * an Integer field and fails the whole parse. This holds for all 27 Integer fields in this
     * class.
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
    /**
     * One of five Double fields; it accepts both whole and fractional JSON numbers, e.g. 12
     * becomes 12.0.
     */
    @SerializedName("distanceCovered")
    @Expose
    private Double distanceCovered;
    @SerializedName("ecoScore")
    @Expose
    private Integer ecoScore;
    @SerializedName("tripDuration")
    @Expose
    private String tripDuration;
    /**
     * The only Float field. writeValue tags it as a float, so the matching readValue returns a
     * Float and the cast in the constructor holds.
     */
    @SerializedName("fuelEconomy")
    @Expose
    private Float fuelEconomy;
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
     * Gson builds this from a nested JSON object and leaves it null if the key is missing.
     * writeParcelable accepts only Parcelable, so SrcLocation, like DstLocation, must implement
     * it.
     */
    @SerializedName("srcLocation")
    @Expose
    private SrcLocation srcLocation;
    @SerializedName("dstLocation")
    @Expose
    private DstLocation dstLocation;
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
     * These four Double fields are parceled in declaration order: reRiTy, reLeTy, frRiTy, frLeTy.
     * The constructor reads them back in that order, so swapping two of them in only one place
     * would exchange their values after a round trip.
     */
    @SerializedName("reRiTy")
    @Expose
    private Double reRiTy;
    @SerializedName("reLeTy")
    @Expose
    private Double reLeTy;
    @SerializedName("frRiTy")
    @Expose
    private Double frRiTy;
    @SerializedName("frLeTy")
    @Expose
    private Double frLeTy;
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
    /**
     * srcPlace and startingPlace come from separate JSON keys and are stored independently. The
     * same holds for dstPlace and destinationPlace; nothing here copies one into the other.
     */
    @SerializedName("srcPlace")
    @Expose
    private String srcPlace;
    @SerializedName("dstPlace")
    @Expose
    private String dstPlace;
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
    @SerializedName("leafRating")
    @Expose
    private Integer leafRating;
    @SerializedName("startingPlace")
    @Expose
    private String startingPlace;
    @SerializedName("destinationPlace")
    @Expose
    private String destinationPlace;
    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object from
     * a Parcel. Renaming it or making it non-static breaks unparceling.
     */
    public final static Parcelable.Creator<TripHistoryDM> CREATOR = new Creator<TripHistoryDM>() {


        @SuppressWarnings({
                "unchecked"
        })
        public TripHistoryDM createFromParcel(Parcel in) {
            // The parcel's read position must be at the start of this object's data, because the
            // constructor reads the fields strictly in sequence.
            return new TripHistoryDM(in);
        }

        public TripHistoryDM[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Parcel uses it when
            // reading typed arrays of this class.
            return (new TripHistoryDM[size]);
        }

    }
            ;

    /**
     * Performs 50 reads in exactly the order writeToParcel writes them. A Parcel stores no field
     * names, only the values one after another. Adding a field therefore means inserting its write
     * and its read at the same position, using matching methods: writeString with readString,
     * writeValue with readValue, writeParcelable with readParcelable.
     */
    public TripHistoryDM(Parcel in) {
        this.timeStamp = in.readString();
        // readValue returns an Object driven by the type tag that writeValue stored, and a written
        // null comes back as null. The cast holds only if the writer put an Integer at this
        // position. If tripId were written here instead, the cast would fail or the following
        // fields would be misread.
        this.pktStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.tripId = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.distanceCovered = ((Double) in.readValue((Double.class.getClassLoader())));
        this.ecoScore = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.tripDuration = in.readString();
        this.fuelEconomy = ((Float) in.readValue((Float.class.getClassLoader())));
        this.topSpeed = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.avgSpeed = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.aggAcceleration = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.aggBraking = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.vehicleIdling = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.clutchOverride = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.gearRPMMismatch = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.overSpeeding = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.idlingDuration = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readParcelable uses this class loader to find SrcLocation's own CREATOR; a null written
        // by writeParcelable comes back as null.
        this.srcLocation = ((SrcLocation) in.readParcelable((com.torvirel.adrenox.tripsummary.modelw601.SrcLocation.class.getClassLoader())));
        this.dstLocation = ((DstLocation) in.readParcelable((com.torvirel.adrenox.tripsummary.modelw601.DstLocation.class.getClassLoader())));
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
        this.reRiTy = ((Double) in.readValue((Double.class.getClassLoader())));
        this.reLeTy = ((Double) in.readValue((Double.class.getClassLoader())));
        this.frRiTy = ((Double) in.readValue((Double.class.getClassLoader())));
        this.frLeTy = ((Double) in.readValue((Double.class.getClassLoader())));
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
        this.startingPlace = in.readString();
        this.destinationPlace = in.readString();
    }

    /**
     * Used when no Parcel is involved, and Gson calls a no-args constructor when one exists. Every
     * field starts as null.
     */
    public TripHistoryDM() {
    }

    /**
     * Getters return the stored boxed value unchanged. Assigning a null result to an int, as in
     * int a = getAggAcceleration(), throws NullPointerException.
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

    public String getDestinationPlace() {
        return destinationPlace;
    }

    /**
     * Null when distanceCovered was absent from the JSON or never set, not 0.0.
     */
    public Double getDistanceCovered() {
        return distanceCovered;
    }

    /**
     * Returns the held object itself, not a copy, so changes made through it also change this
     * record.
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

    public String getEndTime() {
        return endTime;
    }

    public Double getFrLeTy() {
        return frLeTy;
    }

    public Double getFrRiTy() {
        return frRiTy;
    }

    /**
     * Null unless the JSON carried fuelEconomy or setFuelEconomy was called.
     */
    public Float getFuelEconomy() {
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

    public String getStartDate() {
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

    /**
     * The same raw string that arrived in the JSON or was passed to setTimeStamp.
     */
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
     * Setters store the argument as given, without range or null checks. A null is accepted and
     * later parceled as a null marker by writeValue.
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

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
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

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFrLeTy(Double frLeTy) {
        this.frLeTy = frLeTy;
    }

    public void setFrRiTy(Double frRiTy) {
        this.frRiTy = frRiTy;
    }

    public void setFuelEconomy(Float fuelEconomy) {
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

    public void setReLeTy(Double reLeTy) {
        this.reLeTy = reLeTy;
    }

    public void setReRiTy(Double reRiTy) {
        this.reRiTy = reRiTy;
    }

    /**
     * Keeps the caller's reference, so later changes to that SrcLocation are seen here and are
     * written by writeToParcel.
     */
    public void setSrcLocation(SrcLocation srcLocation) {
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

    public void setStartingPlace(String startingPlace) {
        this.startingPlace = startingPlace;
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
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * bitmask reports.
     */
    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * Writes the 50 fields in the same order the Parcel constructor reads them. flags is passed on
     * only to the two nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString handles null by writing a null marker, so readString returns null for an
        // unset string field.
        dest.writeString(timeStamp);
        // writeValue stores a type tag before the value, which lets a null Integer survive the
        // round trip. A primitive writeInt could not do that.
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
        // Writes the object's class name and then the object's own writeToParcel output, using the
        // same flags.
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
        dest.writeValue(leafRating);
        dest.writeString(startingPlace);
        // The final write. The constructor's last read must remain destinationPlace so that both
        // sides stay aligned.
        dest.writeString(destinationPlace);
    }

    
}
