/*
 * Body for the profile list call; Gson reads its single field through reflection.
 */
package com.torvirel.adrenox.smartpersonalization.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileListRequest {

    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;

    public ProfileListRequest(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
