/*
 * Gson data model for one address result. @SerializedName maps each field to a JSON key, and
 * @Expose keeps the fields when Gson is built to exclude unannotated fields. Every value,
 * including coordinates, distances and the pincode, is held as a String, so callers must parse
 * numbers themselves. A key missing from the JSON leaves its field null.
 */
package com.weldazo.services.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Place {

    /**
     * "area" is one of several administrative levels here; each is filled only if the response
     * contains that key.
     */
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("district")
    @Expose
    private String district;
    /**
     * This key is snake_case while most others are camelCase, so the annotation, not the field
     * name, decides the match.
     */
    @SerializedName("formatted_address")
    @Expose
    private String formattedAddress;
    @SerializedName("houseName")
    @Expose
    private String houseName;
    /**
     * Kept as text, so the value is stored exactly as sent, with no numeric conversion.
     */
    @SerializedName("houseNumber")
    @Expose
    private String houseNumber;
    /**
     * Gson accepts either "lat" or "latitude" on reading, and if both appear the one read last
     * wins. Serialisation always writes "lat".
     */
    @SerializedName(value = "lat", alternate = "latitude")
    @Expose
    private String lat;
    /**
     * Same rule as lat: "lng" or "longitude" is read, and "lng" is written.
     */
    @SerializedName(value = "lng", alternate = "longitude")
    @Expose
    private String lng;
    @SerializedName("locality")
    @Expose
    private String locality;
    /**
     * A String, so any leading zeros are not lost to numeric conversion.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("poi")
    @Expose
    private String poi;
    /**
     * A distance delivered as text; callers must parse it and handle null or non-numeric input.
     */
    @SerializedName("poi_dist")
    @Expose
    private String poiDist;

    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("street")
    @Expose
    private String street;
    /**
     * Parsed the same way as poiDist; it may be null when no street is returned.
     */
    @SerializedName("street_dist")
    @Expose
    private String streetDist;

    @SerializedName("subDistrict")
    @Expose
    private String subDistrict;
    @SerializedName("subLocality")
    @Expose
    private String subLocality;
    /**
     * Like subLocality, filled only when the matching camelCase key is present.
     */
    @SerializedName("subSubLocality")
    @Expose
    private String subSubLocality;

    @SerializedName("village")
    @Expose
    private String village;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    /**
     * Returns the raw text; a caller needing a number must convert it and handle null.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public String getPoiDist() {
        return poiDist;
    }

    public void setPoiDist(String poiDist) {
        this.poiDist = poiDist;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetDist() {
        return streetDist;
    }

    public void setStreetDist(String streetDist) {
        this.streetDist = streetDist;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    public String getSubSubLocality() {
        return subSubLocality;
    }

    public void setSubSubLocality(String subSubLocality) {
        this.subSubLocality = subSubLocality;
    }

    /**
     * Null when the response has no "village" key.
     */
    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

}
