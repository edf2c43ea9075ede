/*
 * Holds one shared place or route record. It has the id, waypoints, description, source and
 * destination, userName and mobileNo, sharedUserName with shrdPriUsrMo and shrdSecUsrMo, a primary
 * flag, vin and regdNo, the creator and the request status. Gson reads it by the @SerializedName
 * keys, and Parcelable lets it move between Android components. Integers go through writeValue and
 * readValue, and strings through writeString and readString, so every field tolerates null. Both
 * directions must keep the same fifteen-field order.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushToCarUserDataModel implements Parcelable {

    /**
     * Android finds this static field by name to recreate instances from a Parcel.
     */
    public static final Creator<PushToCarUserDataModel> CREATOR = new PushToCarUserDataModelCreator();
    @SerializedName("sharedLocationId")
    @Expose
    private Integer sharedLocationId;
    @SerializedName("placeOrRouteWayPoints")
    @Expose
    private String placeOrRouteWayPoints;
    @SerializedName("placeORRouteDescription")
    @Expose
    private String placeORRouteDescription;
    @SerializedName("placeSource")
    @Expose
    private String placeSource;
    @SerializedName("placeDestination")
    @Expose
    private String placeDestination;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("sharedUserName")
    @Expose
    private String sharedUserName;
    @SerializedName("shrdPriUsrMo")
    @Expose
    private String shrdPriUsrMo;
    /**
     * Unlike the Object-typed field in PushToCarDataModel, this one is a String. A JSON object or
     * array under this key makes Gson parsing fail.
     */
    @SerializedName("shrdSecUsrMo")
    @Expose
    private String shrdSecUsrMo;
    /**
     * This is a boxed Integer, so a missing key stays null. It is parcelled with writeValue so
     * that null survives.
     */
    @SerializedName("isSharedUserPrimary")
    @Expose
    private Integer isSharedUserPrimary;
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("regdNo")
    @Expose
    private String regdNo;
    @SerializedName("createdBy")
    @Expose
    private Integer createdBy;
    @SerializedName("requestStatus")
    @Expose
    private String requestStatus;

    /**
     * Gson uses this no-arg constructor, and all fields start null.
     */
    public PushToCarUserDataModel() {
    }

    /**
     * Reads by position in the order writeToParcel writes: sharedLocationId, four place strings,
     * five user strings, isSharedUserPrimary, vin, regdNo, createdBy and requestStatus. Adding a
     * field means adding it at the same position on both sides.
     */
    public PushToCarUserDataModel(Parcel in) {
        // readValue keeps a null Integer as null and consumes the type tag that writeValue wrote.
        sharedLocationId = (Integer) in.readValue(Integer.class.getClassLoader());
        placeOrRouteWayPoints = in.readString();
        placeORRouteDescription = in.readString();
        placeSource = in.readString();
        placeDestination = in.readString();
        userName = in.readString();
        mobileNo = in.readString();
        sharedUserName = in.readString();
        shrdPriUsrMo = in.readString();
        shrdSecUsrMo = in.readString();
        // This tagged Integer sits between plain strings, so reading it any other way would
        // misalign every later field.
        isSharedUserPrimary = (Integer) in.readValue(Integer.class.getClassLoader());
        vin = in.readString();
        regdNo = in.readString();
        createdBy = (Integer) in.readValue(Integer.class.getClassLoader());
        requestStatus = in.readString();
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Integer getIsSharedUserPrimary() {
        return isSharedUserPrimary;
    }

    public void setIsSharedUserPrimary(Integer isSharedUserPrimary) {
        this.isSharedUserPrimary = isSharedUserPrimary;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getPlaceDestination() {
        return placeDestination;
    }

    public void setPlaceDestination(String placeDestination) {
        this.placeDestination = placeDestination;
    }

    public String getPlaceORRouteDescription() {
        return placeORRouteDescription;
    }

    public void setPlaceORRouteDescription(String placeORRouteDescription) {
        this.placeORRouteDescription = placeORRouteDescription;
    }

    public String getPlaceOrRouteWayPoints() {
        return placeOrRouteWayPoints;
    }

    public void setPlaceOrRouteWayPoints(String placeOrRouteWayPoints) {
        this.placeOrRouteWayPoints = placeOrRouteWayPoints;
    }

    public Object getPlaceSource() {
        return placeSource;
    }

    public void setPlaceSource(String placeSource) {
        this.placeSource = placeSource;
    }

    public String getRegdNo() {
        return regdNo;
    }

    public void setRegdNo(String regdNo) {
        this.regdNo = regdNo;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public Integer getSharedLocationId() {
        return sharedLocationId;
    }

    public void setSharedLocationId(Integer sharedLocationId) {
        this.sharedLocationId = sharedLocationId;
    }

    public String getSharedUserName() {
        return sharedUserName;
    }

    public void setSharedUserName(String sharedUserName) {
        this.sharedUserName = sharedUserName;
    }

    public String getShrdPriUsrMo() {
        return shrdPriUsrMo;
    }

    public void setShrdPriUsrMo(String shrdPriUsrMo) {
        this.shrdPriUsrMo = shrdPriUsrMo;
    }

    public String getShrdSecUsrMo() {
        return shrdSecUsrMo;
    }

    public void setShrdSecUsrMo(String shrdSecUsrMo) {
        this.shrdSecUsrMo = shrdSecUsrMo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout, and the Parcel constructor must read it back in
     * exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag and then the value, and allows null. The Integer fields use
        // it, while strings use writeString, which also accepts null.
        dest.writeValue(sharedLocationId);
        dest.writeString(placeOrRouteWayPoints);
        dest.writeString(placeORRouteDescription);
        dest.writeString(placeSource);
        dest.writeString(placeDestination);
        dest.writeString(userName);
        dest.writeString(mobileNo);
        dest.writeString(sharedUserName);
        dest.writeString(shrdPriUsrMo);
        dest.writeString(shrdSecUsrMo);
        dest.writeValue(isSharedUserPrimary);
        dest.writeString(vin);
        dest.writeString(regdNo);
        // createdBy is tagged like the other Integers. Writing it any other way would break the
        // reading of requestStatus, which comes after it.
        dest.writeValue(createdBy);
        dest.writeString(requestStatus);
    }
}
