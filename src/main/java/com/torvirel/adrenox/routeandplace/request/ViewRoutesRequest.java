/*
 * Holds one tripDetailsId for Gson; with no constructor it must be set through the setter, or the
 * field stays null and is omitted.
 */
package com.torvirel.adrenox.routeandplace.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewRoutesRequest {
    @Expose
    @SerializedName("tripDetailsId")
    private String tripDetailsId;

    public String getTripDetailsId() {
        return this.tripDetailsId;
    }

    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }
}
