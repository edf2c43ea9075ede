/*
 * Gson wrapper of the monthly history reply's data, a list of Monthly entries, each with its
 * month, total and orders.
 */
package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The recharges grouped by month.
 */
public class MonthlyRechargeData {

    @SerializedName("monthly")
    @Expose
    private List<Monthly> monthly;

    public List<Monthly> getMonthly() {
        return monthly;
    }
}
