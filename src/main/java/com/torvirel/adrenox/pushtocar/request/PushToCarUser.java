/*
 * Request object passed to shareRouteOrPlaceOthers. It is a Gson-annotated bean with the same keys
 * as PushToCarSelf, except that it adds sharedUserName and drops sharedLocationId.
 */
package com.torvirel.adrenox.pushtocar.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushToCarUser {
    /**
     * Expose only has an effect when Gson is built to exclude fields without it. Every field here
     * carries it, so all six are written either way.
     */
    @SerializedName("favLocId")
    @Expose
    private String favLocId;
    @SerializedName("regd")
    @Expose
    private String regd;
    /**
     * Java name and JSON key match here, unlike shareUserMobile in PushToCarSelf.
     */
    @SerializedName("sharedUserMobile")
    @Expose
    private String sharedUserMobile;
    @SerializedName("sharedUserName")
    @Expose
    private String sharedUserName;
    @SerializedName("tripDetailsId")
    @Expose
    private String tripDetailsId;
    @SerializedName("vin")
    @Expose
    private String vin;

    public String getFavLocId() {
        return favLocId;
    }

    public String getRegd() {
        return regd;
    }

    public String getSharedUserMobile() {
        return sharedUserMobile;
    }

    public String getSharedUserName() {
        return sharedUserName;
    }

    public String getTripDetailsId() {
        return tripDetailsId;
    }

    public String getVin() {
        return vin;
    }

    public void setFavLocId(String favLocId) {
        this.favLocId = favLocId;
    }

    public void setRegd(String regd) {
        this.regd = regd;
    }

    public void setSharedUserMobile(String sharedUserMobile) {
        this.sharedUserMobile = sharedUserMobile;
    }

    public void setSharedUserName(String sharedUserName) {
        this.sharedUserName = sharedUserName;
    }

    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
