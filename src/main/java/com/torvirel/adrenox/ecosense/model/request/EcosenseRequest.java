/*
 * Paging request body for trip lists, sending vehicleId, numOfElements and pageNum under the same
 * JSON keys. The counts are boxed Integers, so a null page size or page number is left out of the
 * JSON by default rather than sent as 0.
 */
package com.torvirel.adrenox.ecosense.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EcosenseRequest {

    @Expose
    @SerializedName("vehicleId")
    private String vehicleId;

    @Expose
    @SerializedName("numOfElements")
    private Integer numOfElements;

    @Expose
    @SerializedName("pageNum")
    private Integer pageNum;

    /**
     * Stores the arguments as given, with no range or null check.
     */
    public EcosenseRequest(String vehicleId, Integer numOfElements, Integer pageNum) {
        this.vehicleId = vehicleId;
        this.numOfElements = numOfElements;
        this.pageNum = pageNum;
    }

    public Integer getNumOfElements() {
        return numOfElements;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setNumOfElements(Integer numOfElements) {
        this.numOfElements = numOfElements;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
