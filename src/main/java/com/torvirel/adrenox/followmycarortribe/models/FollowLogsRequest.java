/*
 * Gson request body with a vehicle id and an optional from and to date.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import com.google.gson.annotations.SerializedName;

public class FollowLogsRequest {

    @SerializedName("fromDate")
    private String mFromDate;

    @SerializedName("toDate")
    private String mToDate;

    @SerializedName("vehId")
    private String mVehId;

    /**
     * Leaves both dates null; Gson omits null fields by default, so the body then carries only
     * vehId.
     */
    public FollowLogsRequest(String vehId) {
        this.mVehId = vehId;
    }

    /**
     * Takes vehId first, unlike the field order, followed by fromDate and then toDate.
     */
    public FollowLogsRequest(String vehId, String fromDate, String toDate) {
        this.mFromDate = fromDate;
        this.mToDate = toDate;
        this.mVehId = vehId;
    }

    public String getFromDate() {
        return mFromDate;
    }

    public String getToDate() {
        return mToDate;
    }

    public String getVehId() {
        return mVehId;
    }


    public void setFromDate(String fromDate) {
        this.mFromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.mToDate = toDate;
    }

    public void setVehId(String vehId) {
        this.mVehId = vehId;
    }

}
