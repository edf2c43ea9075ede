/*
 * Request body for the FASTag balance call, set once through the constructor and serialised by
 * Gson as vehicleId and masterAccountId; it has no getters or setters.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the FASTag balance of a car's tag account.
 */
public class FastTagBalanceRequest {

    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;

    @SerializedName("masterAccountId")
    @Expose
    private String masterAccountId;

    public FastTagBalanceRequest(String vehicleId, String masterAccountId) {
        this.vehicleId = vehicleId;
        this.masterAccountId = masterAccountId;
    }
}
