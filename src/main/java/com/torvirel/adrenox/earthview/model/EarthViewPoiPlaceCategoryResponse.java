/*
 * Gson envelope for a page of place records: the dataModel list of
 * DataModelForPoiPlaceCategoryResponse with a response message and a status code, plus
 * totalElements and totalPages for paging. It is the payload type shared by the attraction, event,
 * hotel, restaurant, shopping and city-and-category callback interfaces.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EarthViewPoiPlaceCategoryResponse {
    /**
     * Null when absent; otherwise it holds one element per returned place record.
     */
    @SerializedName("dataModel")
    @Expose
    private List<DataModelForPoiPlaceCategoryResponse> dataModel = null;
    @SerializedName("responseMessage")
    @Expose
    private ResponseMessage responseMessage;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    /**
     * The totals are boxed and kept exactly as sent. Nothing here checks them against the size of
     * dataModel.
     */
    @SerializedName("totalElements")
    @Expose
    private Integer totalElements;
    @SerializedName("totalPages")
    @Expose
    private Integer totalPages;

    public List<DataModelForPoiPlaceCategoryResponse> getDataModel() {
        return dataModel;
    }

    public void setDataModel(List<DataModelForPoiPlaceCategoryResponse> dataModel) {
        this.dataModel = dataModel;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public Integer getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(Integer totalElements) {
        this.totalElements = totalElements;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

}
