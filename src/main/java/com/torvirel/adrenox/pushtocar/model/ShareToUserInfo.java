/*
 * Carries one shared-location record between JSON and Android Parcels. Gson fills the private
 * fields from the JSON keys named in each @SerializedName. writeToParcel and the Parcel
 * constructor then copy the same seventeen fields in the same order. Every field is a boxed
 * number, a String or a SharedDateTime, so any of them may be null. The writeValue and readValue
 * pair stores a type tag with each value, which carries both nulls and the nested SharedDateTime
 * across a Parcel. The getters and setters only read and assign fields and do no checking.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareToUserInfo implements Parcelable {

    @SerializedName("sharedLocationId")
    @Expose
    private Integer sharedLocationId;
    @SerializedName("sharedUserName")
    @Expose
    private String sharedUserName;
    @SerializedName("shrdPriUsrMo")
    @Expose
    private String shrdPriUsrMo;
    @SerializedName("shrdSecUsrMo")
    @Expose
    private String shrdSecUsrMo;
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("regdNo")
    @Expose
    private String regdNo;
    @SerializedName("tripDetailsId")
    @Expose
    private String tripDetailsId;
    @SerializedName("favLocId")
    @Expose
    private String favLocId;
    @SerializedName("dateTime")
    @Expose
    private SharedDateTime dateTime;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    /**
     * The JSON key dateTimeMilli differs from the Java name createdDate, so renaming either side
     * breaks the mapping. Boxed Long stays null when the key is absent.
     */
    @SerializedName("dateTimeMilli")
    @Expose
    private Long createdDate;
    @SerializedName("locationType")
    @Expose
    private String locationType;
    /**
     * Boxed Integer, not boolean: the JSON carries a number here, and null means the key was
     * missing.
     */
    @SerializedName("isSharedUserPrimary")
    @Expose
    private Integer isSharedUserPrimary;
    @SerializedName("requestStatus")
    @Expose
    private String requestStatus;
    @SerializedName("createdBy")
    @Expose
    private Integer createdBy;
    @SerializedName("senderUser")
    @Expose
    private String senderUser;

    /**
     * Android finds a Parcelable's factory through this public static field named CREATOR.
     * Removing or renaming it makes unparcelling this type fail at runtime.
     */
    public static final Parcelable.Creator<ShareToUserInfo> CREATOR = new ShareToUserInfoCreator();

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * adding, removing or reordering a field on one side only shifts every later value into the
     * wrong slot and can cause a ClassCastException on these casts. Each readValue returns null
     * where writeValue stored a null.
     */
    public ShareToUserInfo(Parcel in) {
        sharedLocationId = (Integer) in.readValue(Integer.class.getClassLoader());
        sharedUserName = (String) in.readValue(String.class.getClassLoader());
        shrdPriUsrMo = (String) in.readValue(String.class.getClassLoader());
        shrdSecUsrMo = (String) in.readValue(String.class.getClassLoader());
        vin = (String) in.readValue(String.class.getClassLoader());
        regdNo = (String) in.readValue(String.class.getClassLoader());
        tripDetailsId = (String) in.readValue(String.class.getClassLoader());
        favLocId = (String) in.readValue(String.class.getClassLoader());
        // dateTime was written through writeValue as a Parcelable. readValue uses this class
        // loader to resolve SharedDateTime and rebuild it through its CREATOR.
        dateTime = (SharedDateTime) in.readValue(SharedDateTime.class.getClassLoader());
        userName = (String) in.readValue(String.class.getClassLoader());
        mobileNo = (String) in.readValue(String.class.getClassLoader());
        createdDate = (Long) in.readValue(Long.class.getClassLoader());
        locationType = (String) in.readValue(String.class.getClassLoader());
        isSharedUserPrimary = (Integer) in.readValue(Integer.class.getClassLoader());
        requestStatus = (String) in.readValue(String.class.getClassLoader());
        createdBy = (Integer) in.readValue(Integer.class.getClassLoader());
        senderUser = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     */
    public ShareToUserInfo() {
    }


    public Integer getCreatedBy() {
        return createdBy;
    }


    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }


    public SharedDateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(SharedDateTime dateTime) {
        this.dateTime = dateTime;
    }

    public String getFavLocId() {
        return favLocId;
    }

    public void setFavLocId(String favLocId) {
        this.favLocId = favLocId;
    }

    public Integer getIsSharedUserPrimary() {
        return isSharedUserPrimary;
    }

    public void setIsSharedUserPrimary(Integer isSharedUserPrimary) {
        this.isSharedUserPrimary = isSharedUserPrimary;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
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

    public String getSenderUser() {
        return senderUser;
    }

    public void setSenderUser(String senderUser) {
        this.senderUser = senderUser;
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

    public String getTripDetailsId() {
        return tripDetailsId;
    }

    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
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
     * Zero declares that the parcelled form holds no file descriptors, and no field here can hold
     * one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type, for example Integer, String, Long, Parcelable or
     * null. Two nulls plus a String therefore write three tagged entries, and the constructor
     * above reads them back in the same order. flags is not passed on, because writeValue chooses
     * its own flags for the nested SharedDateTime.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sharedLocationId);
        dest.writeValue(sharedUserName);
        dest.writeValue(shrdPriUsrMo);
        dest.writeValue(shrdSecUsrMo);
        dest.writeValue(vin);
        dest.writeValue(regdNo);
        dest.writeValue(tripDetailsId);
        dest.writeValue(favLocId);
        dest.writeValue(dateTime);
        dest.writeValue(userName);
        dest.writeValue(mobileNo);
        dest.writeValue(createdDate);
        dest.writeValue(locationType);
        dest.writeValue(isSharedUserPrimary);
        dest.writeValue(requestStatus);
        dest.writeValue(createdBy);
        dest.writeValue(senderUser);
    }
}
