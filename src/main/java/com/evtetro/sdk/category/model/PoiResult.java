package com.evtetro.sdk.category.model;

/**
 * One place of a category search result.
 */
public class PoiResult {

    public String eLoc;
    public String placeName;
    public String placeAddress;
    public Double latitude;
    public Double longitude;
    public Integer distance;
}
