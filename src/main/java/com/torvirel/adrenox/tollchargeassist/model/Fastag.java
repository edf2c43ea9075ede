/*
 * The FASTag account in the balance reply; Gson fills its balance, which is kept as the string
 * sent.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The FASTag account of the car.
 */
public class Fastag {

    @SerializedName("balance")
    @Expose
    private String balance;

    public String getBalance() {
        return balance;
    }
}
