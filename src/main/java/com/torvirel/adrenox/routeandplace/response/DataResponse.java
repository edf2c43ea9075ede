/*
 * Carries one trip record, filled by Gson from JSON and passed between Android components as a
 * Parcelable. writeToParcel writes every field with Parcel.writeValue, except the log collection
 * which uses writeList. The Parcel constructor, reached through CREATOR, reads them back in
 * exactly the same order, so both methods must change together. Because many fields are typed
 * Object, any non-null value they hold must be a type writeValue supports, or writing throws at
 * runtime.
 */
package com.torvirel.adrenox.routeandplace.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataResponse implements Parcelable{

    /**
     * Object-typed fields such as this one keep the raw Gson value: a JSON object arrives as a
     * map, a number as a Double, a string as a String.
     */
    @SerializedName("driver")
    @Expose
    private Object driver;
    @SerializedName("vehicle")
    @Expose
    private Object vehicle;
    @SerializedName("tripScheduledStartTime")
    @Expose
    private Object tripScheduledStartTime;
    @SerializedName("tripScheduledEndTime")
    @Expose
    private Object tripScheduledEndTime;
    @SerializedName("tripName")
    @Expose
    private String tripName;
    @SerializedName("createdDate")
    @Expose
    private Object createdDate;
    /**
     * Gson builds this from the nested tripStatus object. For parcelling, TripStatus must be a
     * type Parcel.writeValue accepts, since the constructor casts whatever readValue returns.
     */
    @SerializedName("tripStatus")
    @Expose
    private TripStatus tripStatus;
    @SerializedName("tripDetailsId")
    @Expose
    private String tripDetailsId;
    /**
     * Written with writeList rather than writeValue and read back with readList, so each element
     * must itself be a value writeValue can write.
     */
    @SerializedName("itramsTripLogDetailsCollection")
    @Expose
    private List<Object> itramsTripLogDetailsCollection = null;
    @SerializedName("vehicleLiveData")
    @Expose
    private Object vehicleLiveData;
    /**
     * Boxed, so a reply without delayTime leaves null rather than 0.
     */
    @SerializedName("delayTime")
    @Expose
    private Integer delayTime;
    @SerializedName("tripExpiryDate")
    @Expose
    private Object tripExpiryDate;
    @SerializedName("pointsName")
    @Expose
    private String pointsName;
    @SerializedName("routeSequence")
    @Expose
    private String routeSequence;
    @SerializedName("latitudeLongitudes")
    @Expose
    private String latitudeLongitudes;

    /**
     * The accessors for days sit above the field's declaration; Java resolves the field anyway, so
     * the position has no effect.
     */
    public Object getDays() {
        return days;
    }

    public void setDays(Object days) {
        this.days = days;
    }

    @SerializedName("generatedRoute")
    @Expose
    private String generatedRoute;
    /**
     * Kept as the number received, not converted to a boolean; nothing here interprets its values.
     */
    @SerializedName("isAlertEnabled")
    @Expose
    private Integer isAlertEnabled;
    @SerializedName("actualDistance")
    @Expose
    private String actualDistance;

    /**
     * This is the last field both written and read, so a new parcelled field added after it must
     * also be read at the end of the constructor.
     */
    @SerializedName("days")
    @Expose
    private Object days;

    /**
     * Rebuilds the object from a parcel written by writeToParcel, reading values by position.
     * Reading one value out of turn shifts every later field and can make a cast throw
     * ClassCastException. Since the only constructor takes a Parcel, Gson cannot call a
     * no-argument constructor and allocates instances without running any, so field initializers
     * do not run for Gson-built objects.
     */
    public DataResponse(Parcel in) {
        this.driver = in.readValue(Object.class.getClassLoader());
        // The parcelled vehicle value is read back as whatever type was written, or null.
        this.vehicle = in.readValue(com.torvirel.adrenox.routedeviation.model.Vehicle.class.getClassLoader());
        this.tripScheduledStartTime = in.readValue(Object.class.getClassLoader());
        this.tripScheduledEndTime = in.readValue(Object.class.getClassLoader());
        this.tripName = (String) in.readValue(java.lang.String.class.getClassLoader());
        this.createdDate = in.readValue(Object.class.getClassLoader());
        this.tripStatus = (TripStatus) in.readValue(TripStatus.class.getClassLoader());
        this.tripDetailsId = (String) in.readValue(String.class.getClassLoader());
        // readList adds into an existing list, so one is created first. A null list written by
        // writeList comes back here as an empty list, not null.
        this.itramsTripLogDetailsCollection = new ArrayList<>();
        in.readList(this.itramsTripLogDetailsCollection, Object.class.getClassLoader());
        this.vehicleLiveData = in.readValue(Object.class.getClassLoader());
        // readValue returns null when a null was written, and casting null to Integer is allowed,
        // so a null delayTime survives the round trip.
        this.delayTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tripExpiryDate = in.readValue(Object.class.getClassLoader());
        this.pointsName = (String) in.readValue(java.lang.String.class.getClassLoader());
        this.routeSequence = (String) in.readValue(java.lang.String.class.getClassLoader());
        this.latitudeLongitudes = (String) in.readValue(java.lang.String.class.getClassLoader());
        this.generatedRoute = (String) in.readValue(java.lang.String.class.getClassLoader());
        this.isAlertEnabled = (Integer) in.readValue(Integer.class.getClassLoader());
        this.actualDistance = (String) in.readValue(java.lang.String.class.getClassLoader());
        // Read last because days is the last value written; any written type or null is kept.
        this.days = in.readValue(String.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name to rebuild DataResponse objects from a
     * parcel; newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<DataResponse> CREATOR = new Creator<DataResponse>() {
        @Override
        public DataResponse createFromParcel(Parcel in) {
            return new DataResponse(in);
        }

        @Override
        public DataResponse[] newArray(int size) {
            return new DataResponse[size];
        }
    };

    public Object getCreatedDate() {
        return createdDate;
    }

    public Object getDriver() {
        return driver;
    }

    public Object getVehicle() {
        return vehicle;
    }

    public Object getTripScheduledStartTime() {
        return tripScheduledStartTime;
    }

    public Object getTripScheduledEndTime() {
        return tripScheduledEndTime;
    }

    public String getTripName() {
        return tripName;
    }

    public TripStatus getTripStatus() {
        return tripStatus;
    }

    public String getTripDetailsId() {
        return tripDetailsId;
    }

    public List<Object> getItramsTripLogDetailsCollection() {
        return itramsTripLogDetailsCollection;
    }

    public Object getVehicleLiveData() {
        return vehicleLiveData;
    }

    public Integer getDelayTime() {
        return delayTime;
    }

    public Object getTripExpiryDate() {
        return tripExpiryDate;
    }

    public String getPointsName() {
        return pointsName;
    }

    public String getRouteSequence() {
        return routeSequence;
    }

    public String getLatitudeLongitudes() {
        return latitudeLongitudes;
    }

    public String getGeneratedRoute() {
        return generatedRoute;
    }

    public Integer getIsAlertEnabled() {
        return isAlertEnabled;
    }

    public String getActualDistance() {
        return actualDistance;
    }

    public void setDriver(Object driver) {
        this.driver = driver;
    }

    public void setVehicle(Object vehicle) {
        this.vehicle = vehicle;
    }

    public void setTripScheduledStartTime(Object tripScheduledStartTime) {
        this.tripScheduledStartTime = tripScheduledStartTime;
    }

    public void setTripScheduledEndTime(Object tripScheduledEndTime) {
        this.tripScheduledEndTime = tripScheduledEndTime;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public void setCreatedDate(Object createdDate) {
        this.createdDate = createdDate;
    }

    public void setTripStatus(TripStatus tripStatus) {
        this.tripStatus = tripStatus;
    }

    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }

    public void setItramsTripLogDetailsCollection(List<Object> itramsTripLogDetailsCollection) {
        this.itramsTripLogDetailsCollection = itramsTripLogDetailsCollection;
    }

    public void setVehicleLiveData(Object vehicleLiveData) {
        this.vehicleLiveData = vehicleLiveData;
    }

    public void setDelayTime(Integer delayTime) {
        this.delayTime = delayTime;
    }

    public void setTripExpiryDate(Object tripExpiryDate) {
        this.tripExpiryDate = tripExpiryDate;
    }

    public void setPointsName(String pointsName) {
        this.pointsName = pointsName;
    }

    public void setRouteSequence(String routeSequence) {
        this.routeSequence = routeSequence;
    }

    public void setLatitudeLongitudes(String latitudeLongitudes) {
        this.latitudeLongitudes = latitudeLongitudes;
    }

    public void setGeneratedRoute(String generatedRoute) {
        this.generatedRoute = generatedRoute;
    }

    public void setIsAlertEnabled(Integer isAlertEnabled) {
        this.isAlertEnabled = isAlertEnabled;
    }

    public void setActualDistance(String actualDistance) {
        this.actualDistance = actualDistance;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor, and flags is not used. For
     * example, inserting a value between tripName and createdDate here requires the same insertion
     * between the same two reads there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(driver);
        dest.writeValue(vehicle);
        dest.writeValue(tripScheduledStartTime);
        dest.writeValue(tripScheduledEndTime);
        dest.writeValue(tripName);
        dest.writeValue(createdDate);
        dest.writeValue(tripStatus);
        dest.writeValue(tripDetailsId);
        dest.writeList(itramsTripLogDetailsCollection);
        dest.writeValue(vehicleLiveData);
        dest.writeValue(delayTime);
        dest.writeValue(tripExpiryDate);
        dest.writeValue(pointsName);
        dest.writeValue(routeSequence);
        dest.writeValue(latitudeLongitudes);
        dest.writeValue(generatedRoute);
        dest.writeValue(isAlertEnabled);
        dest.writeValue(actualDistance);
        dest.writeValue(days);
    }
}
