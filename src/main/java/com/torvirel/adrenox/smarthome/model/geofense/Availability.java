package com.torvirel.adrenox.smarthome.model.geofense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether a geofence is still free for a smart-home setup.
 */
public class Availability {

    @SerializedName("available")
    @Expose
    private boolean available;

    public boolean getAvailable() {
        return available;
    }
}
