/*
 * Plain display holder for one shared route or place: its pointsName, sharedUserName, locationType
 * and image, all set through the constructor. The Gson annotations give the JSON key names for
 * serializing or parsing. Because there is no no-arg constructor, Gson would create instances
 * without running the constructor at all.
 */
package com.torvirel.adrenox.pushtocar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteOrPlaceSharedUiModel {

    @SerializedName("pointsName")
    @Expose
    private String pointsName;
    @SerializedName("sharedUserName")
    @Expose
    private String sharedUserName;
    @SerializedName("locationType")
    @Expose
    private String locationType;
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * This is the only way the class sets all four fields at once. Each value is stored as given,
     * and nothing is checked for null.
     */
    public RouteOrPlaceSharedUiModel(String pointsName, String sharedUserName, String locationType, String image) {
        this.pointsName = pointsName;
        this.sharedUserName = sharedUserName;
        this.locationType = locationType;
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public String getPointsName() {
        return pointsName;
    }

    public void setPointsName(String pointsName) {
        this.pointsName = pointsName;
    }

    public String getSharedUserName() {
        return sharedUserName;
    }

    public void setSharedUserName(String sharedUserName) {
        this.sharedUserName = sharedUserName;
    }
}
