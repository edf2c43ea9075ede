/*
 * Carries the body of a generate-video request: trip ids, a vehicle id, a name and a contact,
 * which the API client sends as-is. Fields are public and also exposed through plain getters and
 * setters.
 */
package com.torvirel.adrenox.travelogue.models;

import java.util.List;

public class GenerateVideoRequest {

    /**
     * Stays null until setTripIds is called.
     */
    public List tripIds = null;
    public String vehicleId;

    public String getContact() {
        return contact;
    }

    public String name;
    public String contact;

    public String getName() {
        return name;
    }

    public List<String> getTripIds() {
        return tripIds;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTripIds(List<String> tripIds) {
        this.tripIds = tripIds;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
