/*
 * Holds one place suggestion read from JSON by Gson: an area name plus latitude and longitude kept
 * as text. getLatLngObj turns the two strings into a map coordinate when asked, and toString
 * returns the area name, so the object shows as that name wherever it is turned into a string.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class AutoCompletePlacesModel implements Model {
    @SerializedName("Latitude")
    private String latitude;

    @SerializedName("Longitude")
    private String longitude;

    @SerializedName("AreaName")
    private String areaName;

    @Override
    public Integer getID() {
        return null;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Returns null unless both strings are non-null and non-empty. Otherwise it parses them, and
     * text that is not a number, such as "abc", throws NumberFormatException. Example: "12.5" and
     * "77.1" give LatLng(12.5, 77.1).
     */
    public LatLng getLatLngObj() {
        if(latitude!=null&&latitude.length()>0&&longitude!=null&&longitude.length()>0)
            return new LatLng(Double.parseDouble(latitude),Double.parseDouble(longitude));
        return null;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
