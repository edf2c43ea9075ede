package com.torbebex.electreefilib.models;

import com.google.gson.annotations.SerializedName;

/**
 * The vehicle's state of charge and distance to empty, sent by the host app as JSON.
 */
public class GetMahindraSocDte {
    @SerializedName("soc")
    private int soc;
    @SerializedName("dte")
    private int dte;

    public int getSoc() {
        return soc;
    }

    public int getDte() {
        return dte;
    }
}
