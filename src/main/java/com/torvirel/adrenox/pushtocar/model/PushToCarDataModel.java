/*
 * Carries one shared place or route record as Gson reads it from JSON. It holds ids, waypoints, a
 * description, source and destination with their addresses, user names and mobiles, vehicle
 * identifiers, the location type, the creator, the request status and timing. Every field is a
 * nullable wrapper or object, and the Parcelable methods move each one through Parcel.writeValue
 * and readValue, so null values survive the trip. The parcel constructor must read the fields in
 * exactly the order writeToParcel writes them, because a Parcel is read by position.
 */
package com.torvirel.adrenox.pushtocar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushToCarDataModel implements Parcelable {

    /**
     * Android finds this static field by name to recreate instances from a Parcel.
     */
    public static final Creator<PushToCarDataModel> CREATOR = new PushToCarDataModelCreator();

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
    @SerializedName("placeSourceAddress")
    @Expose
    private String placeSourceAddress;
    @SerializedName("placeDestinationAddress")
    @Expose
    private String placeDestinationAddress;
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
     * The field is typed as Object, so Gson fills it with whatever kind of JSON arrives: a String,
     * a Double for numbers, a map, a list or null. Parcel.writeValue must accept that runtime
     * type, or writing the parcel throws.
     */
    @SerializedName("shrdSecUsrMo")
    @Expose
    private Object shrdSecUsrMo;
    /**
     * This is an Integer rather than a boolean, so a missing key stays null instead of defaulting
     * to false or 0.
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
    @SerializedName("locationType")
    @Expose
    private String locationType;
    @SerializedName("createdBy")
    @Expose
    private Integer createdBy;
    @SerializedName("requestStatus")
    @Expose
    private String requestStatus;
    /**
     * dateTime goes through writeValue, so its runtime class must be a type Parcel supports, such
     * as Parcelable or Serializable. Reading it back uses its class loader to rebuild it.
     */
    @SerializedName("dateTime")
    @Expose
    private SharedDateTime dateTime;
    /**
     * The JSON key dateTimeMilli maps to createdDate, so the getter and setter follow the field
     * name, not the key.
     */
    @SerializedName("dateTimeMilli")
    @Expose
    private Long createdDate;
    @SerializedName("tripDetailsId")
    @Expose
    private String tripDetailsId;

    /**
     * Gson uses this no-arg constructor, and all fields start null.
     */
    public PushToCarDataModel() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Inserting, removing or
     * reordering a field on one side only shifts every later value into the wrong field, and the
     * casts then throw ClassCastException. For example, swapping sharedLocationId and
     * placeOrRouteWayPoints on one side would cast a String to Integer.
     */
    public PushToCarDataModel(Parcel in) {
        sharedLocationId = (Integer) in.readValue(Integer.class.getClassLoader());
        placeOrRouteWayPoints = (String) in.readValue(String.class.getClassLoader());
        placeORRouteDescription = (String) in.readValue(String.class.getClassLoader());
        placeSource = (String) in.readValue(String.class.getClassLoader());
        placeDestination = (String) in.readValue(String.class.getClassLoader());
        placeSourceAddress = (String) in.readValue(String.class.getClassLoader());
        placeDestinationAddress = (String) in.readValue(String.class.getClassLoader());
        userName = (String) in.readValue(String.class.getClassLoader());
        mobileNo = (String) in.readValue(String.class.getClassLoader());
        sharedUserName = (String) in.readValue(String.class.getClassLoader());
        shrdPriUsrMo = (String) in.readValue(String.class.getClassLoader());
        // No cast is needed because the field is Object; whatever type writeValue recorded comes
        // back.
        shrdSecUsrMo = in.readValue(Object.class.getClassLoader());
        isSharedUserPrimary = (Integer) in.readValue(Integer.class.getClassLoader());
        vin = (String) in.readValue(String.class.getClassLoader());
        regdNo = (String) in.readValue(String.class.getClassLoader());
        locationType = (String) in.readValue(String.class.getClassLoader());
        createdBy = (Integer) in.readValue(Integer.class.getClassLoader());
        requestStatus = (String) in.readValue(String.class.getClassLoader());
        // Uses SharedDateTime's loader so the app-defined class in the parcel can be found.
        dateTime = (SharedDateTime) in.readValue(SharedDateTime.class.getClassLoader());
        // The Long is read back boxed, so a null createdDate stays null rather than becoming zero.
        createdDate = (Long) in.readValue(Long.class.getClassLoader());
        tripDetailsId = (String) in.readValue(String.class.getClassLoader());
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

    public String getPlaceDestination() {
        return placeDestination;
    }

    public void setPlaceDestination(String placeDestination) {
        this.placeDestination = placeDestination;
    }

    public String getPlaceDestinationAddress() {
        return placeDestinationAddress;
    }

    public void setPlaceDestinationAddress(String placeDestinationAddress) {
        this.placeDestinationAddress = placeDestinationAddress;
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

    public String getPlaceSource() {
        return placeSource;
    }

    public void setPlaceSource(String placeSource) {
        this.placeSource = placeSource;
    }

    public String getPlaceSourceAddress() {
        return placeSourceAddress;
    }

    public void setPlaceSourceAddress(String placeSourceAddress) {
        this.placeSourceAddress = placeSourceAddress;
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

    /**
     * Returns the raw Gson value, so callers must check its runtime type before casting. For
     * example, a JSON number arrives as a Double, not a String.
     */
    public Object getShrdSecUsrMo() {
        return shrdSecUsrMo;
    }

    public void setShrdSecUsrMo(Object shrdSecUsrMo) {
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
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field goes through writeValue, which writes a type tag before the value. The matching
     * readValue uses that tag, so null wrappers round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sharedLocationId);
        dest.writeValue(placeOrRouteWayPoints);
        dest.writeValue(placeORRouteDescription);
        dest.writeValue(placeSource);
        dest.writeValue(placeDestination);
        dest.writeValue(placeSourceAddress);
        dest.writeValue(placeDestinationAddress);
        dest.writeValue(userName);
        dest.writeValue(mobileNo);
        dest.writeValue(sharedUserName);
        dest.writeValue(shrdPriUsrMo);
        dest.writeValue(shrdSecUsrMo);
        dest.writeValue(isSharedUserPrimary);
        dest.writeValue(vin);
        dest.writeValue(regdNo);
        dest.writeValue(locationType);
        dest.writeValue(createdBy);
        dest.writeValue(requestStatus);
        dest.writeValue(dateTime);
        dest.writeValue(createdDate);
        // tripDetailsId is last here and last in the parcel constructor, so new fields belong
        // after it on both sides.
        dest.writeValue(tripDetailsId);
    }
}
