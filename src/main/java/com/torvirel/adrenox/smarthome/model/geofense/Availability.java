package com.torvirel.adrenox.smarthome.model.geofense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether a geofence name or area is still free.
 */
public class Availability {

    @SerializedName("available")
    @Expose
    private Boolean available;

    public Boolean getAvailable() {
        return available;
    }
}
