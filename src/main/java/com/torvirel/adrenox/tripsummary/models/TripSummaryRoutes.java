/*
 * Wraps a single trip geolocation that is read from the JSON key "geoLocation". The Java field
 * name differs from that key, so the annotation carries the mapping.
 */
package com.torvirel.adrenox.tripsummary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripSummaryRoutes {
    @SerializedName("geoLocation")
    @Expose
    private TripGeoLocation tripGeoLocation;

    public TripGeoLocation getTripGeoLocation() {
        return tripGeoLocation;
    }

    public void setTripGeoLocation(TripGeoLocation tripGeoLocation) {
        this.tripGeoLocation = tripGeoLocation;
    }
}
