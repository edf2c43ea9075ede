/*
 * Gson fills status, responseMessage and the nested data object from the reply JSON, and callers
 * reach the cars through getMyVehicleListData.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of requestaccess/getMyVehicleInfo: the cars and who they are shared with.
 */
public class RAMyVehicleListResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    /**
     * Null when the reply has no data key, for example alongside a failure status.
     */
    @SerializedName("data")
    @Expose
    private RAMyVehicleListData myVehicleListData;

    public String getStatus() {
        return status;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public RAMyVehicleListData getMyVehicleListData() {
        return myVehicleListData;
    }
}
