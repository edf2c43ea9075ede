/*
 * Gson model for one place record inside EarthViewPoiPlaceCategoryResponse's dataModel list, and
 * the object handed to OnPlaceClickListener. It combines address, city, state and place name with
 * category and keyword lists, a nested Location, a media list, a Visits object, and several
 * numeric counters and identifiers. Each field is mapped by @SerializedName to the JSON key of the
 * same name and marked @Expose, so a Gson instance limited to exposed fields still fills all of
 * them. Lists and nested objects stay null when their key is absent.
 */
package com.torvirel.adrenox.earthview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataModelForPoiPlaceCategoryResponse {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("categories")
    @Expose
    private List<String> categories = null;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("keywords")
    @Expose
    private List<String> keywords = null;
    /**
     * This is a boxed Long. The code fixes no unit or time base for it, so check how the server
     * fills it before converting it to a date.
     */
    @SerializedName("latestVisit")
    @Expose
    private Long latestVisit;
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("media")
    @Expose
    private List<Medium> media = null;
    @SerializedName("place")
    @Expose
    private String place;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * This is a boxed Integer read straight from JSON. Nothing here computes or bounds it, and it
     * is null when the key is missing.
     */
    @SerializedName("threeMonthsCount")
    @Expose
    private Integer threeMonthsCount;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    /**
     * This is boxed like userId, so either one may be null and must be checked before unboxing.
     */
    @SerializedName("vehId")
    @Expose
    private Integer vehId;
    @SerializedName("visits")
    @Expose
    private Visits visits;
    @SerializedName("eLoc")
    @Expose
    private String eLoc;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public Long getLatestVisit() {
        return latestVisit;
    }

    public void setLatestVisit(Long latestVisit) {
        this.latestVisit = latestVisit;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public List<Medium> getMedia() {
        return media;
    }

    public void setMedia(List<Medium> media) {
        this.media = media;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Integer getThreeMonthsCount() {
        return threeMonthsCount;
    }

    public void setThreeMonthsCount(Integer threeMonthsCount) {
        this.threeMonthsCount = threeMonthsCount;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getVehId() {
        return vehId;
    }

    public void setVehId(Integer vehId) {
        this.vehId = vehId;
    }

    public Visits getVisits() {
        return visits;
    }

    public void setVisits(Visits visits) {
        this.visits = visits;
    }

    public String geteLoc() {
        return eLoc;
    }

    public void seteLoc(String eLoc) {
        this.eLoc = eLoc;
    }

}
