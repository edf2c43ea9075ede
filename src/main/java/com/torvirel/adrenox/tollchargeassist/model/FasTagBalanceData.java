/*
 * Gson wrapper of the balance reply's data object, holding only the FASTag account under the key
 * fastag.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The FASTag whose balance was asked.
 */
public class FasTagBalanceData {

    @SerializedName("fastag")
    @Expose
    private Fastag fastag;

    public Fastag getFastag() {
        return fastag;
    }
}
