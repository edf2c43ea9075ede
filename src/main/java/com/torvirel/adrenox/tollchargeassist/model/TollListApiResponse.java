/*
 * Gson wrapper of the toll list reply: one Datum per plaza, each with a name, a stretch and a
 * single-journey fee.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply to the tolls-along-the-route call.
 */
public class TollListApiResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
