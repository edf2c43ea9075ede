package com.torbebex.electreefilib.models;

import com.google.gson.annotations.SerializedName;

/**
 * The vehicle position the host app sends as JSON; the same keys as the app's own model.
 */
public class GetMahindraLatLong {
    @SerializedName("latitude")
    private double lat;
    @SerializedName("longitude")
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLong() {
        return lng;
    }
}
