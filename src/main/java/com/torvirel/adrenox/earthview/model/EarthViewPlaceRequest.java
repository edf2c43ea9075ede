/*
 * Request body naming a city and a page window, which Gson serializes to the keys city, pageIndex
 * and pageSize.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EarthViewPlaceRequest {
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("pageIndex")
    @Expose
    private Integer pageIndex;
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;

    /**
     * The third parameter is stored as pageSize. The ints are autoboxed into Integer fields, so
     * the constructor never leaves them null, although the setters can.
     */
    public EarthViewPlaceRequest(String city, int pageIndex, int size) {
        this.city = city;
        this.pageIndex = pageIndex;
        this.pageSize = size;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }


}
