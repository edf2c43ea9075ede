/*
 * Holds one list entry with trip fields and fields such as favLocId, locationName, coordinates and
 * travelTime, filled by Gson from JSON. As a Parcelable it writes only thirteen fields with typed
 * calls, in a fixed order that the Parcel constructor reads back the same way. Driver, vehicle,
 * the scheduled times, createdDate, tripStatus, the log collection, vehicleLiveData and
 * tripExpiryDate are not written, so they come back null after a round trip.
 */
package com.torvirel.adrenox.routeandplace.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DateList implements Parcelable {


    /**
     * Object-typed fields here are never parcelled, so they may hold any Gson value, such as a map
     * for a JSON object, without breaking writeToParcel.
     */
    @SerializedName("driver")
    @Expose
    private Object driver;
    /**
     * Typed as the Vehicle class of this package, so Gson maps the nested vehicle object into it.
     * Like the other unwritten fields, it is lost on parcelling.
     */
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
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
    @SerializedName("tripStatus")
    @Expose
    private TripStatus tripStatus;
    @SerializedName("tripDetailsId")
    @Expose
    private String tripDetailsId;
    @SerializedName("itramsTripLogDetailsCollection")
    @Expose
    private List<Object> itramsTripLogDetailsCollection = null;
    @SerializedName("vehicleLiveData")
    @Expose
    private Object vehicleLiveData;
    /**
     * Boxed; a null is parcelled as a flag byte rather than an int, as writeToParcel shows.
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
    @SerializedName("generatedRoute")
    @Expose
    private String generatedRoute;
    @SerializedName("isAlertEnabled")
    @Expose
    private Integer isAlertEnabled;
    @SerializedName("actualDistance")
    @Expose
    private String actualDistance;

    /**
     * These four fields are the last values written and read, in this order: favLocId,
     * locationName, coordinates, travelTime.
     */
    @SerializedName("favLocId")
    @Expose
    private String favLocId;
    @SerializedName("locationName")
    @Expose
    private String locationName;
    @SerializedName("coordinates")
    @Expose
    private String coordinates;
    @SerializedName("travelTime")
    @Expose
    private String travelTime;

    /**
     * Rebuilds an entry by reading strings, flag bytes and ints in the order writeToParcel wrote
     * them; fields it does not read stay null. Since the only constructor takes a Parcel, Gson
     * creates instances without calling any constructor.
     */
    public DateList(Parcel in) {
        tripName = in.readString();
        tripDetailsId = in.readString();
        // A flag of 0 means delayTime was null and no int follows; any other flag means the next
        // int is the value. For example, a delayTime of 15 was written as byte 1 then int 15 and
        // reads back as 15, while null was written as byte 0 alone.
        byte tmpDelayTime = in.readByte();
        delayTime = tmpDelayTime == 0 ? null : in.readInt();
        pointsName = in.readString();
        routeSequence = in.readString();
        latitudeLongitudes = in.readString();
        generatedRoute = in.readString();
        byte tmpIsAlertEnabled = in.readByte();
        // Same flag scheme as delayTime, so when the flag is 0 the next value read is
        // actualDistance's string.
        isAlertEnabled = tmpIsAlertEnabled == 0 ? null : in.readInt();
        actualDistance = in.readString();
        favLocId = in.readString();
        locationName = in.readString();
        coordinates = in.readString();
        travelTime = in.readString();
    }

    /**
     * Android looks up this public static field by name to recreate DateList objects from a
     * parcel; newArray returns an array of nulls.
     */
    public static final Creator<DateList> CREATOR = new Creator<DateList>() {
        @Override
        public DateList createFromParcel(Parcel in) {
            return new DateList(in);
        }

        @Override
        public DateList[] newArray(int size) {
            return new DateList[size];
        }
    };

    public String getFavLocId() {
        return favLocId;
    }

    public void setFavLocId(String favLocId) {
        this.favLocId = favLocId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public void setTravelTime(String travelTime) {
        this.travelTime = travelTime;
    }

    public Object getCreatedDate() {
        return createdDate;
    }

    public Object getDriver() {
        return driver;
    }

    public Vehicle getVehicle() {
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

    public void setVehicle(Vehicle vehicle) {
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
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes typed values in the order the Parcel constructor reads them, and flags is ignored.
     * writeString and readString carry null strings themselves, so only the two Integer fields
     * need an explicit flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tripName);
        dest.writeString(tripDetailsId);
        // A null boxed Integer cannot go through writeInt, so byte 0 marks null and byte 1 is
        // followed by the unboxed value.
        if (delayTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(delayTime);
        }
        dest.writeString(pointsName);
        dest.writeString(routeSequence);
        dest.writeString(latitudeLongitudes);
        dest.writeString(generatedRoute);
        // Same null-flag scheme as delayTime, read back by the matching check in the constructor.
        if (isAlertEnabled == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isAlertEnabled);
        }
        dest.writeString(actualDistance);
        dest.writeString(favLocId);
        dest.writeString(locationName);
        dest.writeString(coordinates);
        dest.writeString(travelTime);
    }
}
