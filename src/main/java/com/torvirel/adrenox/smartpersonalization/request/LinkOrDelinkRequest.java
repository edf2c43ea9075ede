/*
 * Body for the link or delink call, serialized by Gson under the field names given. All three
 * values, including link, are sent as strings.
 */
package com.torvirel.adrenox.smartpersonalization.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkOrDelinkRequest {
    @SerializedName("profileId")
    @Expose
    private String profileId;
    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    @SerializedName("link")
    @Expose
    private String link;

    public String getLink() {
        return link;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
