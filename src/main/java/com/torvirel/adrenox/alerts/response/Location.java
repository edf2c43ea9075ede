/*
 * Holds one decoded address from a JSON reply: coordinates, the administrative levels from house
 * number up to state and pincode, the nearest street and point of interest with their distances,
 * and a ready-made formatted address. Gson sets each field from the key named in its
 * @SerializedName, and any key the reply omits leaves its field null. The class does no parsing or
 * checking, and every accessor only reads or writes one field.
 */
package com.torvirel.adrenox.alerts.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {

    /**
     * Coordinates are kept as strings. Gson's String reading also accepts a JSON number and stores
     * its text, so callers must parse lat and lng before doing arithmetic. That parse can fail on
     * a null or empty value.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("locality")
    @Expose
    private String locality;
    @SerializedName("subSubLocality")
    @Expose
    private String subSubLocality;
    @SerializedName("subLocality")
    @Expose
    private String subLocality;
    @SerializedName("houseName")
    @Expose
    private String houseName;
    @SerializedName("houseNumber")
    @Expose
    private String houseNumber;
    @SerializedName("village")
    @Expose
    private String village;
    @SerializedName("subDistrict")
    @Expose
    private String subDistrict;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("street_dist")
    @Expose
    private String streetDist;
    @SerializedName("poi")
    @Expose
    private String poi;
    @SerializedName("poi_dist")
    @Expose
    private String poiDist;
    /**
     * Comes straight from the reply. No code here derives it from the other fields, so changing
     * city or street through a setter leaves it unchanged.
     */
    @SerializedName("formatted_address")
    @Expose
    private String formattedAddress;

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    /**
     * Returns the raw text, or null when the reply had no lat key.
     */
    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLocality() {
        return locality;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPoi() {
        return poi;
    }

    public String getPoiDist() {
        return poiDist;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetDist() {
        return streetDist;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public String getSubSubLocality() {
        return subSubLocality;
    }

    public String getVillage() {
        return village;
    }

    /**
     * Each setter changes only its own field; nothing keeps the address levels or formattedAddress
     * in step with one another.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public void setPoiDist(String poiDist) {
        this.poiDist = poiDist;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetDist(String streetDist) {
        this.streetDist = streetDist;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    public void setSubSubLocality(String subSubLocality) {
        this.subSubLocality = subSubLocality;
    }

    public void setVillage(String village) {
        this.village = village;
    }
}
