/*
 * Holds one service agent record that Gson parses from JSON keys such as "docid", "companyname"
 * and "latitude", and carries it between Android components as a Parcelable. Every field is kept
 * as a String exactly as received, including the coordinates, rating, review count and distance,
 * so callers must parse numbers themselves. writeToParcel and the Parcel constructor move the same
 * twenty-two strings in one fixed order. CREATOR hands incoming parcels to
 * DriverServiceAgentResponseCreator, which calls that constructor.
 */
package com.torvirel.adrenox.poi.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverServiceAgentResponse implements Parcelable {
    /**
     * Identifier from the "docid" key. Like every field here, it is null when its key is absent
     * from the JSON.
     */
    @SerializedName("docid")
    @Expose
    private String docid;
    @SerializedName("companyname")
    @Expose
    private String companyname;
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("building_name")
    @Expose
    private String buildingName;
    @SerializedName("street")
    @Expose
    private String street;
    /**
     * Filled from "data_city", a key separate from "city" below. Both values are kept and parceled
     * independently.
     */
    @SerializedName("data_city")
    @Expose
    private String dataCity;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    /**
     * The landline, mobile and toll-free display fields hold the text the server sends under their
     * *_display keys, with no formatting applied here.
     */
    @SerializedName("landline_display")
    @Expose
    private String landlineDisplay;
    @SerializedName("mobile_display")
    @Expose
    private String mobileDisplay;
    @SerializedName("tollfree_display")
    @Expose
    private String tollfreeDisplay;
    @SerializedName("email_display")
    @Expose
    private String emailDisplay;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("virtualNumber")
    @Expose
    private String virtualNumber;
    /**
     * Latitude and longitude arrive as strings. A caller that needs numbers must parse them and
     * handle null or non-numeric text itself.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * The review count and rating are strings too, so no numeric range is enforced here.
     */
    @SerializedName("total_reviews")
    @Expose
    private String totalReviews;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    /**
     * Filled from the "dimages" key as a single string, not as a list.
     */
    @SerializedName("dimages")
    @Expose
    private String dimages;
    /**
     * Distance is stored as sent, with no unit conversion or formatting applied here.
     */
    @SerializedName("distance")
    @Expose
    private String distance;

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. It delegates to
     * DriverServiceAgentResponseCreator.
     */
    public static final Creator<DriverServiceAgentResponse> CREATOR = new DriverServiceAgentResponseCreator();

    /**
     * Reads the strings back in exactly the order writeToParcel writes them. If a field is
     * inserted, removed or reordered on only one side, every later value shifts into the wrong
     * field. readString returns null for a string that was written as null, so null fields survive
     * the round trip.
     */
    public DriverServiceAgentResponse(Parcel in) {
        docid = in.readString();
        companyname = in.readString();
        area = in.readString();
        buildingName = in.readString();
        street = in.readString();
        dataCity = in.readString();
        city = in.readString();
        landmark = in.readString();
        pincode = in.readString();
        landlineDisplay = in.readString();
        mobileDisplay = in.readString();
        tollfreeDisplay = in.readString();
        emailDisplay = in.readString();
        website = in.readString();
        virtualNumber = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        totalReviews = in.readString();
        rating = in.readString();
        thumbnail = in.readString();
        dimages = in.readString();
        distance = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The accessors below store and return references without validation or conversion.
     */
    public String getDocid() {
        return docid;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getDataCity() {
        return dataCity;
    }

    public void setDataCity(String dataCity) {
        this.dataCity = dataCity;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getLandlineDisplay() {
        return landlineDisplay;
    }

    public void setLandlineDisplay(String landlineDisplay) {
        this.landlineDisplay = landlineDisplay;
    }

    public String getMobileDisplay() {
        return mobileDisplay;
    }

    public void setMobileDisplay(String mobileDisplay) {
        this.mobileDisplay = mobileDisplay;
    }

    public String getTollfreeDisplay() {
        return tollfreeDisplay;
    }

    public void setTollfreeDisplay(String tollfreeDisplay) {
        this.tollfreeDisplay = tollfreeDisplay;
    }

    public String getEmailDisplay() {
        return emailDisplay;
    }

    public void setEmailDisplay(String emailDisplay) {
        this.emailDisplay = emailDisplay;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getVirtualNumber() {
        return virtualNumber;
    }

    public void setVirtualNumber(String virtualNumber) {
        this.virtualNumber = virtualNumber;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTotalReviews() {
        return totalReviews;
    }

    public void setTotalReviews(String totalReviews) {
        this.totalReviews = totalReviews;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getDimages() {
        return dimages;
    }

    public void setDimages(String dimages) {
        this.dimages = dimages;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Writes all twenty-two fields as strings, docid first and distance last. This order is the
     * format the Parcel constructor depends on, so any new field must be added at the same
     * position in both methods.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(docid);
        dest.writeString(companyname);
        dest.writeString(area);
        dest.writeString(buildingName);
        dest.writeString(street);
        dest.writeString(dataCity);
        dest.writeString(city);
        dest.writeString(landmark);
        dest.writeString(pincode);
        dest.writeString(landlineDisplay);
        dest.writeString(mobileDisplay);
        dest.writeString(tollfreeDisplay);
        dest.writeString(emailDisplay);
        dest.writeString(website);
        dest.writeString(virtualNumber);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(totalReviews);
        dest.writeString(rating);
        dest.writeString(thumbnail);
        dest.writeString(dimages);
        dest.writeString(distance);
    }

}
