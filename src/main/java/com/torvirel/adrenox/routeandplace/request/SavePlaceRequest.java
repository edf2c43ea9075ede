/*
 * Bundles a place to save (name, coordinates as a string, vid and a points name) for Gson, and is
 * Serializable so it can be passed whole. Gson writes each field under the key in its annotation.
 */
package com.torvirel.adrenox.routeandplace.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavePlaceRequest implements Serializable {
    @Expose
    @SerializedName("coordinates")
    private String coordinates;
    @Expose
    @SerializedName("locationName")
    private String locationName;
    @Expose
    @SerializedName("pointsName")
    private String pointsName;
    @Expose
    @SerializedName("vid")
    private String vid;

    /**
     * The argument order (locationName, coordinates, vid, pointsName) differs from the field
     * declaration order, and all four are Strings, so swapped arguments compile and silently store
     * values in the wrong fields.
     */
    public SavePlaceRequest(String locationName, String coordinates, String vid, String pointsName) {
        this.locationName = locationName;
        this.coordinates = coordinates;
        this.vid = vid;
        this.pointsName = pointsName;
    }

    public String getCoordinates() {
        return this.coordinates;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public String getPointsName() {
        return this.pointsName;
    }

    public String getVid() {
        return this.vid;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setPointsName(String pointsName) {
        this.pointsName = pointsName;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * Follows constructor order rather than field order; values are not escaped, and a null field
     * prints as "null" in quotes.
     */
    public String toString() {
        return "{\"locationName\":\"" + this.locationName + "\", \"coordinates\":\"" + this.coordinates + "\", \"vid\":\"" + this.vid + "\", \"pointsName\":\"" + this.pointsName + "\"}";
    }
}
