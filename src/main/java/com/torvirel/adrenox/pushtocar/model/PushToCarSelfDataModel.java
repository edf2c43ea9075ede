/*
 * Holds a push-to-car-self record as Gson reads it: the shared location id, vin and regd, the
 * shared user's name and mobile, favLocId and tripDetailsId. It is Parcelable. sharedLocationId is
 * sent as a tagged value so a null Integer survives, and the six strings are written plainly in a
 * fixed order.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushToCarSelfDataModel implements Parcelable {

    /**
     * Android finds this static field by name to recreate instances from a Parcel.
     */
    public static final Creator<PushToCarSelfDataModel> CREATOR = new PushToCarSelfDataModelCreator();
    @SerializedName("sharedLocationId")
    @Expose
    private Integer sharedLocationId;
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("sharedUserName")
    @Expose
    private String sharedUserName;
    @SerializedName("sharedUserMobile")
    @Expose
    private String sharedUserMobile;
    @SerializedName("regd")
    @Expose
    private String regd;
    @SerializedName("favLocId")
    @Expose
    private String favLocId;
    @SerializedName("tripDetailsId")
    @Expose
    private String tripDetailsId;

    /**
     * Gson and callers start from fields that are all null.
     */
    public PushToCarSelfDataModel() {
    }

    /**
     * Reads in writeToParcel's order: the Integer first through readValue, then six strings
     * through readString. Any mismatch in order shifts values into the wrong fields.
     */
    public PushToCarSelfDataModel(Parcel in) {
        // Uses readValue rather than readInt, so a null id stays null instead of becoming 0.
        sharedLocationId = (Integer) in.readValue(Integer.class.getClassLoader());
        vin = in.readString();
        sharedUserName = in.readString();
        sharedUserMobile = in.readString();
        regd = in.readString();
        favLocId = in.readString();
        tripDetailsId = in.readString();
    }

    public String getFavLocId() {
        return favLocId;
    }

    public void setFavLocId(String favLocId) {
        this.favLocId = favLocId;
    }

    public String getRegd() {
        return regd;
    }

    public void setRegd(String regd) {
        this.regd = regd;
    }

    public Integer getSharedLocationId() {
        return sharedLocationId;
    }

    public void setSharedLocationId(Integer sharedLocationId) {
        this.sharedLocationId = sharedLocationId;
    }

    public String getSharedUserMobile() {
        return sharedUserMobile;
    }

    public void setSharedUserMobile(String sharedUserMobile) {
        this.sharedUserMobile = sharedUserMobile;
    }

    public String getSharedUserName() {
        return sharedUserName;
    }

    public void setSharedUserName(String sharedUserName) {
        this.sharedUserName = sharedUserName;
    }

    public String getTripDetailsId() {
        return tripDetailsId;
    }

    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the parcel constructor. writeValue tags the Integer and writeString handles null
     * strings, so every field may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sharedLocationId);
        dest.writeString(vin);
        dest.writeString(sharedUserName);
        dest.writeString(sharedUserMobile);
        dest.writeString(regd);
        dest.writeString(favLocId);
        dest.writeString(tripDetailsId);
    }
}
