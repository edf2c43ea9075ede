/*
 * Gson-mapped reply to a PhonePe order creation, holding the call's status string and a data
 * object; there are only getters, so the fields are set by Gson deserialisation alone.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the PhonePe order creation.
 */
public class CreateOrderForPhonePeResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private CreateOrderForPhonePeData data;

    public String getStatus() {
        return status;
    }

    public CreateOrderForPhonePeData getData() {
        return data;
    }
}
