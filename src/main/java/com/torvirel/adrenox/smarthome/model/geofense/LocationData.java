/*
 * Describes one geofence location as Gson reads it. Id, name, creator, type, distance and radius
 * are strings, and it also holds an enable flag, a creation date and a GeoMode with entry and exit
 * flags. LocationDataCreator calls the Parcel constructor, which reads the fields in exactly the
 * order that writeToParcel writes them.
 */
package com.torvirel.adrenox.smarthome.model.geofense;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationData implements Parcelable {

    @SerializedName("locationId")
    @Expose
    private String locationId;
    @SerializedName("locationName")
    @Expose
    private String locationName;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    @SerializedName("geoType")
    @Expose
    private String geoType;
    /**
     * Distance and radius are kept as text, so any numeric use has to parse them first.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("radius")
    @Expose
    private String radius;
    @SerializedName("enable")
    @Expose
    private Boolean enable;
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("geoMode")
    @Expose
    private GeoMode geoMode;

    /**
     * Sets only the name; every other field, geoMode included, stays null until a setter fills it.
     */
    public LocationData(String locationName) {
        this.locationName = locationName;
    }

    public LocationData(Parcel in) {
        locationId = in.readString();
        locationName = in.readString();
        createdBy = in.readString();
        geoType = in.readString();
        distance = in.readString();
        radius = in.readString();
        // readValue pairs with writeValue in writeToParcel and restores null, so an unset enable
        // flag stays null.
        enable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        createdDate = in.readString();
        // The GeoMode class loader lets the nested class be found during unparceling. A null
        // written by writeParcelable reads back as null.
        geoMode = in.readParcelable(GeoMode.class.getClassLoader());
    }

    public static final Creator<LocationData> CREATOR = new LocationDataCreator();

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getGeoType() {
        return geoType;
    }

    public void setGeoType(String geoType) {
        this.geoType = geoType;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public GeoMode getGeoMode() {
        return geoMode;
    }

    public void setGeoMode(GeoMode geoMode) {
        this.geoMode = geoMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes nine values in a fixed order. To add a field, append it here and read it at the
        // same position in the Parcel constructor; otherwise every later value shifts by one, and
        // for example radius would land in the enable slot.
        parcel.writeString(locationId);
        parcel.writeString(locationName);
        parcel.writeString(createdBy);
        parcel.writeString(geoType);
        parcel.writeString(distance);
        parcel.writeString(radius);
        parcel.writeValue(enable);
        parcel.writeString(createdDate);
        parcel.writeParcelable(geoMode, i);
    }
}
