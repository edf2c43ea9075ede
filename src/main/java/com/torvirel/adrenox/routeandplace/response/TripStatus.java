/*
 * Gson-mapped pair of trip status name and id, both kept as strings; it is Serializable so it can
 * travel through Java serialization, such as Intent or Bundle extras.
 */
package com.torvirel.adrenox.routeandplace.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripStatus implements Serializable {

    @SerializedName("statusName")
    @Expose
    private String statusName;
    /**
     * Kept as a String even if the JSON sends a number.
     */
    @SerializedName("tripStatusId")
    @Expose
    private String tripStatusId;

    public String getStatusName() {
        return statusName;
    }

    public String getTripStatusId() {
        return tripStatusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTripStatusId(String tripStatusId) {
        this.tripStatusId = tripStatusId;
    }
}
