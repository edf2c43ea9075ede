/*
 * Holds one route and trip record, filled from JSON by Gson through the @SerializedName keys and
 * passed between Android components as a Parcelable. The Parcel constructor must read the
 * twenty-two fields in exactly the order writeToParcel writes them, and that order is not the
 * declaration order: coordinates is declared seventh but written and read last, at position
 * twenty-two. The one list is written with writeList and read with readList at position nine;
 * every other field goes through writeValue and readValue. Fields typed Object keep whatever shape
 * the JSON gives them.
 */
package com.torvirel.adrenox.routedeviation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Datum implements Parcelable {


    /**
     * Like every Object field here, Gson fills it with a String, Double, Map, List or null;
     * whatever it holds must be a type Parcel.writeValue accepts, or writeToParcel throws.
     */
    @SerializedName("driver")
    @Expose
    private Object driver;
    /**
     * Parceled with writeValue and read back by casting to Vehicle, so the value written must be
     * one that readValue can rebuild as a Vehicle with Vehicle's class loader.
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

    /**
     * Declared here but parceled last; its place in the Parcel comes from writeToParcel, not from
     * where it is declared.
     */
    @SerializedName("coordinates")
    @Expose
    private String coordinates;
    /**
     * Read at position seven and cast to TripStatus, under the same constraint as vehicle.
     */
    @SerializedName("tripStatus")
    @Expose
    private TripStatus tripStatus;
    @SerializedName("tripDetailsId")
    @Expose
    private String tripDetailsId;
    /**
     * Starts as null; the Parcel constructor creates a list for the Parcel read to fill.
     */
    @SerializedName("itramsTripLogDetailsCollection")
    @Expose
    private List<Object> itramsTripLogDetailsCollection = null;
    @SerializedName("vehicleLiveData")
    @Expose
    private Object vehicleLiveData;
    /**
     * Boxed, so a missing JSON key leaves it null, and that null survives parceling through
     * writeValue and readValue.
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
    /**
     * Boxed Integer exactly as the JSON gives it; null when the key is absent, so code that
     * unboxes it must check for null first.
     */
    @SerializedName("isAlertEnabled")
    @Expose
    private Integer isAlertEnabled;
    @SerializedName("actualDistance")
    @Expose
    private String actualDistance;
    @SerializedName("days")
    @Expose
    private String days;
    public String getFavLocId() {
        return favLocId;
    }

    public void setFavLocId(String favLocId) {
        this.favLocId = favLocId;
    }

    /**
     * Parceled at position twenty, between days and locationName.
     */
    @SerializedName("favLocId")
    @Expose
    private String favLocId;

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * Parceled at position twenty-one, just before coordinates.
     */
    @SerializedName("locationName")
    @Expose
    private String locationName;
    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }
    public String getCoordinates() {
        return coordinates;
    }

    /**
     * Each read here must match the write at the same position in writeToParcel. One read too many
     * or too few shifts every later field: the casts to String, Integer, Vehicle or TripStatus
     * then throw ClassCastException, or adjacent String fields quietly swap values. The Object
     * fields take no cast, so a shift there goes unnoticed until a later cast fails.
     */
    public Datum(Parcel in) {
        driver = in.readValue((Object.class.getClassLoader()));
        vehicle = ((Vehicle) in.readValue((Vehicle.class.getClassLoader())));
        tripScheduledStartTime = in.readValue((Object.class.getClassLoader()));
        tripScheduledEndTime = in.readValue((Object.class.getClassLoader()));
        tripName = ((String) in.readValue((String.class.getClassLoader())));
        createdDate = in.readValue((Object.class.getClassLoader()));
        // Position seven in the stream, although coordinates sits between createdDate and
        // tripStatus in the declarations.
        tripStatus = ((TripStatus) in.readValue((TripStatus.class.getClassLoader())));
        tripDetailsId = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends into the list it is given, so a list is created here for it to fill.
        itramsTripLogDetailsCollection = new ArrayList<Object>();
        // readList expects a bare list with no type tag in front, which is what writeList writes
        // at position nine; reading it with readValue instead would misread this and every later
        // field.
        in.readList(itramsTripLogDetailsCollection, Object.class.getClassLoader());
        vehicleLiveData = in.readValue((Object.class.getClassLoader()));
        delayTime = ((Integer) in.readValue((Integer.class.getClassLoader())));
        tripExpiryDate = in.readValue((Object.class.getClassLoader()));
        pointsName = ((String) in.readValue((String.class.getClassLoader())));
        routeSequence = ((String) in.readValue((String.class.getClassLoader())));
        latitudeLongitudes = ((String) in.readValue((String.class.getClassLoader())));
        generatedRoute = ((String) in.readValue((String.class.getClassLoader())));
        // Position seventeen; null if null was written.
        isAlertEnabled = ((Integer) in.readValue((Integer.class.getClassLoader())));
        actualDistance = ((String) in.readValue((String.class.getClassLoader())));
        days =((String) in.readValue((String.class.getClassLoader())));
        favLocId =((String) in.readValue((String.class.getClassLoader())));
        locationName =((String) in.readValue((String.class.getClassLoader())));
        // Read last because writeToParcel writes it last; this follows the stream order, not the
        // declaration order.
        coordinates =((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Used by Gson and to build a Datum by hand; every field starts null, the list included.
     */
    public Datum() {
    }

    public String getActualDistance() {
        return actualDistance;
    }

    public void setActualDistance(String actualDistance) {
        this.actualDistance = actualDistance;
    }

    /**
     * @return The driver
     */
    public Object getDriver() {
        return driver;
    }

    /**
     * @param driver The driver
     */
    public void setDriver(Object driver) {
        this.driver = driver;
    }

    /**
     * @return The vehicle
     */
    public Vehicle getVehicle() {
        return vehicle;
    }

    /**
     * @param vehicle The vehicle
     */
    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * @return The tripScheduledStartTime
     */
    public Object getTripScheduledStartTime() {
        return tripScheduledStartTime;
    }

    /**
     * @param tripScheduledStartTime The tripScheduledStartTime
     */
    public void setTripScheduledStartTime(Object tripScheduledStartTime) {
        this.tripScheduledStartTime = tripScheduledStartTime;
    }

    /**
     * @return The tripScheduledEndTime
     */
    public Object getTripScheduledEndTime() {
        return tripScheduledEndTime;
    }

    /**
     * @param tripScheduledEndTime The tripScheduledEndTime
     */
    public void setTripScheduledEndTime(Object tripScheduledEndTime) {
        this.tripScheduledEndTime = tripScheduledEndTime;
    }

    /**
     * @return The tripName
     */
    public String getTripName() {
        return tripName;
    }

    /**
     * @param tripName The tripName
     */
    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    /**
     * @return The createdDate
     */
    public Object getCreatedDate() {
        return createdDate;
    }

    /**
     * @param createdDate The createdDate
     */
    public void setCreatedDate(Object createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * @return The tripStatus
     */
    public TripStatus getTripStatus() {
        return tripStatus;
    }

    /**
     * @param tripStatus The tripStatus
     */
    public void setTripStatus(TripStatus tripStatus) {
        this.tripStatus = tripStatus;
    }

    /**
     * @return The tripDetailsId
     */
    public String getTripDetailsId() {
        return tripDetailsId;
    }

    /**
     * @param tripDetailsId The tripDetailsId
     */
    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }

    /**
     * @return The itramsTripLogDetailsCollection
     */
    public List<Object> getItramsTripLogDetailsCollection() {
        return itramsTripLogDetailsCollection;
    }

    /**
     * @param itramsTripLogDetailsCollection The itramsTripLogDetailsCollection
     */
    public void setItramsTripLogDetailsCollection(List<Object> itramsTripLogDetailsCollection) {
        this.itramsTripLogDetailsCollection = itramsTripLogDetailsCollection;
    }

    /**
     * @return The vehicleLiveData
     */
    public Object getVehicleLiveData() {
        return vehicleLiveData;
    }

    /**
     * @param vehicleLiveData The vehicleLiveData
     */
    public void setVehicleLiveData(Object vehicleLiveData) {
        this.vehicleLiveData = vehicleLiveData;
    }

    /**
     * @return The delayTime
     */
    public Integer getDelayTime() {
        return delayTime;
    }

    /**
     * @param delayTime The delayTime
     */
    public void setDelayTime(Integer delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * @return The tripExpiryDate
     */
    public Object getTripExpiryDate() {
        return tripExpiryDate;
    }

    /**
     * @param tripExpiryDate The tripExpiryDate
     */
    public void setTripExpiryDate(Object tripExpiryDate) {
        this.tripExpiryDate = tripExpiryDate;
    }

    /**
     * @return The pointsName
     */
    public String getPointsName() {
        return pointsName;
    }

    /**
     * @param pointsName The pointsName
     */
    public void setPointsName(String pointsName) {
        this.pointsName = pointsName;
    }

    /**
     * @return The routeSequence
     */
    public String getRouteSequence() {
        return routeSequence;
    }

    /**
     * @param routeSequence The routeSequence
     */
    public void setRouteSequence(String routeSequence) {
        this.routeSequence = routeSequence;
    }

    /**
     * @return The latitudeLongitudes
     */
    public String getLatitudeLongitudes() {
        return latitudeLongitudes;
    }

    /**
     * @param latitudeLongitudes The latitudeLongitudes
     */
    public void setLatitudeLongitudes(String latitudeLongitudes) {
        this.latitudeLongitudes = latitudeLongitudes;
    }

    /**
     * @return The generatedRoute
     */
    public String getGeneratedRoute() {
        return generatedRoute;
    }

    /**
     * @param generatedRoute The generatedRoute
     */
    public void setGeneratedRoute(String generatedRoute) {
        this.generatedRoute = generatedRoute;
    }

    /**
     * @return The isAlertEnabled
     */
    public Integer getIsAlertEnabled() {
        return isAlertEnabled;
    }

    /**
     * @param isAlertEnabled The isAlertEnabled
     */
    public void setIsAlertEnabled(Integer isAlertEnabled) {
        this.isAlertEnabled = isAlertEnabled;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes twenty-two values in the order the Parcel constructor reads them; a new field needs
     * one write here and one read at the same position there.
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
        // writeList rather than writeValue, because the constructor's matching readList expects no
        // type tag before the list.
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
        dest.writeValue(favLocId);
        dest.writeValue(locationName);
        // Last in the stream; a field appended after it must also be read after coordinates in the
        // constructor.
        dest.writeValue(coordinates);
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so the name and
     * modifiers must stay as they are.
     */
    public static final Creator<Datum> CREATOR = new Creator<Datum>() {

        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public Datum createFromParcel(Parcel in) {
            return new Datum(in);
        }

        @Override
        public Datum[] newArray(int size) {
            return (new Datum[size]);
        }

    };


}
