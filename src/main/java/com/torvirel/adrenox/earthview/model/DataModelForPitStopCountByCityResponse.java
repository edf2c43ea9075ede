package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The city, coordinates and count fields come from JSON, while imageUrl and resultList are filled
 * in later by the app.
 */
public class DataModelForPitStopCountByCityResponse {
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("coordinates")
    @Expose
    private List<Double> coordinates = null;
    @SerializedName("pitStopCount")
    @Expose
    private Integer pitStopCount;
    /**
     * Without SerializedName this field is matched by its own name, and Gson's Expose filtering,
     * when enabled, skips it.
     */
    private String imageUrl;
    /**
     * Same as imageUrl, this is set through setResultList rather than taken straight from the
     * server response.
     */
    private List<Result> resultList;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<Double> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
    }

    public Integer getPitStopCount() {
        return pitStopCount;
    }

    public void setPitStopCount(Integer pitStopCount) {
        this.pitStopCount = pitStopCount;
    }

    /**
     * <p>Method to get the imageUrl</p>
     *
     * @return imageUrl
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * <p>Method to set the imageURl</p>
     *
     * @param imageUrl set the image url for each objects.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * <p>Method to get the Image Url List</p>
     *
     * @return API response for getting list of images.
     */
    public List<Result> getResultList() {
        return resultList;
    }

    /**
     * <p>Method to set the Image Url List into a list.</p>
     *
     * @param results Setting the image url list into here.
     */
    public void setResultList(List<Result> results) {
        this.resultList = results;
    }
}
