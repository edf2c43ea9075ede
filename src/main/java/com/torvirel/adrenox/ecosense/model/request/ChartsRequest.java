/*
 * Chart query body serialized by Gson. Field name, vehicle id and year are set at construction.
 * Month and week of year stay null unless set, and Gson by default leaves null fields out of the
 * JSON.
 */
package com.torvirel.adrenox.ecosense.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChartsRequest {

    @Expose
    @SerializedName("fieldName")
    private String fieldName;
    @Expose
    @SerializedName("month")
    private Integer month;
    @Expose
    @SerializedName("vehicleId")
    private String vehicleId;
    @Expose
    @SerializedName("weekOfYear")
    private Integer weekOfYear;
    @Expose
    @SerializedName("year")
    private Integer year;


    /**
     * The vin argument is stored as vehicleId and sent under that key.
     */
    public ChartsRequest(String fieldName, String vin, int year) {
        this.fieldName = fieldName;
        this.vehicleId = vin;
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getWeekOfYear() {
        return weekOfYear;
    }

    public void setMonth(Integer month) {
        // Adds one to the argument, so passing 0 stores and sends 1, and getMonth returns the
        // shifted value. Passing null throws a NullPointerException while unboxing.
        this.month = month + 1;
    }

    public void setWeekOfYear(Integer weekOfYear) {
        this.weekOfYear = weekOfYear;
    }
}
