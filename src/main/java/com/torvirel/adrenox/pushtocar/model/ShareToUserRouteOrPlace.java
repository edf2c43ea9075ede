/*
 * Holds the route or place part of a shared location, such as trip name, start and end names,
 * route text, coordinates and a TripStatus. It moves between JSON and Parcels just as
 * ShareToUserInfo does. Gson maps JSON keys onto the private fields through @SerializedName.
 * writeToParcel and the Parcel constructor walk the same thirteen fields in one fixed order, using
 * tagged writeValue and readValue so nulls survive. Most coordinate and distance data is kept as
 * raw Strings, and no parsing or validation happens in this class.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.routeandplace.response.TripStatus;

public class ShareToUserRouteOrPlace implements Parcelable {

    /**
     * Boxed Integer, so a missing vid key leaves null rather than zero.
     */
    @SerializedName("vid")
    @Expose
    private Integer vid;
    /**
     * A numeric flag kept as Integer. Null means the JSON had no isAlertEnabled key.
     */
    @SerializedName("isAlertEnabled")
    @Expose
    private Integer isAlertEnabled;
    @SerializedName("endLocName")
    @Expose
    private String endLocName;
    @SerializedName("latitudeLongitudes")
    @Expose
    private String latitudeLongitudes;
    @SerializedName("generatedRoute")
    @Expose
    private String generatedRoute;
    @SerializedName("startLocName")
    @Expose
    private String startLocName;
    @SerializedName("tripName")
    @Expose
    private String tripName;
    @SerializedName("estimatedDistance")
    @Expose
    private String estimatedDistance;
    @SerializedName("pointsName")
    @Expose
    private String pointsName;
    @SerializedName("routeSequence")
    @Expose
    private String routeSequence;
    /**
     * TripStatus comes from another package. Parcelling it through writeValue works only if it is
     * one of the types Parcel.writeValue accepts, such as Parcelable or Serializable; otherwise
     * writeToParcel throws.
     */
    @SerializedName("tripStatus")
    @Expose
    private TripStatus tripStatus;
    @SerializedName("coordinates")
    @Expose
    private String coordinates;
    @SerializedName("locationName")
    @Expose
    private String locationName;



    /**
     * The read order must match writeToParcel field for field. Inserting a field in one method
     * only misaligns every later value, and the String and Integer casts then fail or pick up
     * wrong data.
     */
    public ShareToUserRouteOrPlace(Parcel in) {
        vid = (Integer) in.readValue(Integer.class.getClassLoader());
        isAlertEnabled = (Integer) in.readValue(Integer.class.getClassLoader());
        endLocName = (String) in.readValue(String.class.getClassLoader());
        latitudeLongitudes = (String) in.readValue(String.class.getClassLoader());
        generatedRoute = (String) in.readValue(String.class.getClassLoader());
        startLocName = (String) in.readValue(String.class.getClassLoader());
        tripName = (String) in.readValue(String.class.getClassLoader());
        estimatedDistance = (String) in.readValue(String.class.getClassLoader());
        pointsName = (String) in.readValue(String.class.getClassLoader());
        routeSequence = (String) in.readValue(String.class.getClassLoader());
        // The class loader of TripStatus lets readValue resolve the concrete class that was
        // written for tripStatus.
        tripStatus = (TripStatus) in.readValue(TripStatus.class.getClassLoader());
        coordinates = (String) in.readValue(String.class.getClassLoader());
        locationName = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     */
    public ShareToUserRouteOrPlace() {
    }


    /**
     * Android looks up this static field by the name CREATOR to unparcel the class. Here it is
     * declared after the constructors, which has no effect on lookup.
     */
    public static final Parcelable.Creator<ShareToUserRouteOrPlace> CREATOR = new ShareToUserRouteOrPlaceCreator();

    /**
     * Returns zero because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }


    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }


    public String getEndLocName() {
        return endLocName;
    }

    public void setEndLocName(String endLocName) {
        this.endLocName = endLocName;
    }

    public String getEstimatedDistance() {
        return estimatedDistance;
    }

    public void setEstimatedDistance(String estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    public String getGeneratedRoute() {
        return generatedRoute;
    }

    public void setGeneratedRoute(String generatedRoute) {
        this.generatedRoute = generatedRoute;
    }

    public Integer getIsAlertEnabled() {
        return isAlertEnabled;
    }

    public void setIsAlertEnabled(Integer isAlertEnabled) {
        this.isAlertEnabled = isAlertEnabled;
    }

    public String getLatitudeLongitudes() {
        return latitudeLongitudes;
    }

    public void setLatitudeLongitudes(String latitudeLongitudes) {
        this.latitudeLongitudes = latitudeLongitudes;
    }

    public String getPointsName() {
        return pointsName;
    }

    public void setPointsName(String pointsName) {
        this.pointsName = pointsName;
    }

    public String getRouteSequence() {
        return routeSequence;
    }

    public void setRouteSequence(String routeSequence) {
        this.routeSequence = routeSequence;
    }

    public String getStartLocName() {
        return startLocName;
    }

    public void setStartLocName(String startLocName) {
        this.startLocName = startLocName;
    }

    public TripStatus getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(TripStatus tripStatus) {
        this.tripStatus = tripStatus;
    }

    public String getTripName() {
        return tripName;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public Integer getVid() {
        return vid;
    }

    public void setVid(Integer vid) {
        this.vid = vid;
    }


    /**
     * Writes the thirteen fields in declaration order, each with a type tag, so null Strings and
     * Integers come back as null. flags is unused because writeValue handles the nested TripStatus
     * itself.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vid);
        dest.writeValue(isAlertEnabled);
        dest.writeValue(endLocName);
        dest.writeValue(latitudeLongitudes);
        dest.writeValue(generatedRoute);
        dest.writeValue(startLocName);
        dest.writeValue(tripName);
        dest.writeValue(estimatedDistance);
        dest.writeValue(pointsName);
        dest.writeValue(routeSequence);
        dest.writeValue(tripStatus);
        dest.writeValue(coordinates);
        dest.writeValue(locationName);
    }

}
