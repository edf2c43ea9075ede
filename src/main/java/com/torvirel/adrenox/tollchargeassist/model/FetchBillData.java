package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The bill fetched for a FASTag recharge.
 */
public class FetchBillData {

    @SerializedName("bill")
    @Expose
    private Bill bill;

    public Bill getBill() {
        return bill;
    }
}
