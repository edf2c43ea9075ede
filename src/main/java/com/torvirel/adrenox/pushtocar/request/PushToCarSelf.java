/*
 * Request object passed to sendRouteOrPlaceToCar, a plain bean whose fields Gson maps to the JSON
 * keys given in each SerializedName. Several Java names differ from their keys, so the
 * annotations, not the field names, fix the wire format.
 */
package com.torvirel.adrenox.pushtocar.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushToCarSelf {
    /**
     * Serialised as favLocId although the field is spelled favlocId.
     */
    @SerializedName("favLocId")
    @Expose
    private String favlocId;
    @SerializedName("regd")
    @Expose
    private String regd;
    /**
     * Serialised as sharedUserMobile, the same key PushToCarUser uses for its sharedUserMobile
     * field.
     */
    @SerializedName("sharedUserMobile")
    @Expose
    private String shareUserMobile;

    /**
     * The only Integer field here; PushToCarSharedLocationIdRequest holds the same key as a
     * String.
     */
    @SerializedName("sharedLocationId")
    @Expose
    private Integer sharedLocationId;
    @SerializedName("tripDetailsId")
    @Expose
    private String tripDetailsId;

    @SerializedName("vin")
    @Expose
    private String vin;

    public String getFavlocId() {
        return favlocId;
    }

    public String getRegd() {
        return regd;
    }

    public String getShareUserMobile() {
        return shareUserMobile;
    }

    public Integer getSharedLocationId() {
        return sharedLocationId;
    }

    public String getTripDetailsId() {
        return tripDetailsId;
    }

    public String getVin() {
        return vin;
    }

    public void setFavlocId(String favlocId) {
        this.favlocId = favlocId;
    }

    public void setRegd(String regd) {
        this.regd = regd;
    }

    public void setShareUserMobile(String shareUserMobile) {
        this.shareUserMobile = shareUserMobile;
    }

    public void setSharedLocationId(Integer sharedLocationId) {
        this.sharedLocationId = sharedLocationId;
    }

    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
