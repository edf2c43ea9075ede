/*
 * Gson body whose constructor fills four exposed fields, serialised under the names vehicleId,
 * fromDate, toDate and exporterType.
 */
package com.torvirel.adrenox.vehicleusagereport.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * VehicleUsageReportRequest class represents the vehicle usage report request of vehicle
 */

public class VehicleUsageReportRequest {

    @SerializedName("vehicleId")
    @Expose
    private String vehicleID;

    @SerializedName("fromDate")
    @Expose
    private long fromDate;

    @SerializedName("toDate")
    @Expose
    private long toDate;

    /**
     * Sent as exporterType; the same request type feeds both the report fetch and the
     * email-or-download call.
     */
    @SerializedName("exporterType")
    @Expose
    private int type;

    public VehicleUsageReportRequest(String vehicleID, long fromDate, long toDate, int type) {
        this.vehicleID = vehicleID;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.type = type;
    }

}
