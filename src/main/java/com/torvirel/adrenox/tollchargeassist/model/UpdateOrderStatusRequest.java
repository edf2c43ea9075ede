/*
 * Gson-mapped request body that wraps a single PayloadForUpdateOrderStatus under the JSON key
 * "payload". With no payload set, the key is absent unless Gson is configured to serialize nulls.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateOrderStatusRequest {

    @SerializedName("payload")
    @Expose
    private PayloadForUpdateOrderStatus payload;

    public PayloadForUpdateOrderStatus getPayload() {
        return payload;
    }

    public void setPayload(PayloadForUpdateOrderStatus payload) {
        this.payload = payload;
    }

}
