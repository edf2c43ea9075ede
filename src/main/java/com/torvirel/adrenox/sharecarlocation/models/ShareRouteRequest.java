/*
 * Gson request body for sharing a route: vin, start and end coordinates, waypoints and mobile
 * numbers, all held as strings under lowercase JSON keys.
 */
package com.torvirel.adrenox.sharecarlocation.models;

import com.google.gson.annotations.SerializedName;

public class ShareRouteRequest {


    @SerializedName("vin")
    public String vin;
    @SerializedName("startlat")
    public String startlat;
    @SerializedName("startlon")
    public String startlon;
    @SerializedName("endlat")
    public String endlat;
    @SerializedName("endlon")
    public String endlon;
    /**
     * The annotation alone sets the JSON key "waypoints". The field can be renamed without
     * changing the request, but changing the annotation changes the key sent.
     */
    @SerializedName("waypoints")
    public String way_points;
    @SerializedName("mobileNumbers")
    public String mobileNumbers;
}
