/*
 * Holds the details of one notification: who and which vehicle it concerns, when, where (place,
 * coordinates, distance), its type, its title and optional offer data. Gson fills it through the
 * no-argument constructor, and NotificationDetails carries it as its dataModel. It is also
 * Parcelable: writeToParcel flattens it, and the Parcel constructor, reached through CREATOR,
 * rebuilds it. Both walk the thirteen fields in one fixed order with id and title last, so a
 * change to one sequence must be made to the other.
 */
package com.torvirel.adrenox.alerts.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationDataModel implements Parcelable {

    public static final Parcelable.Creator<NotificationDataModel> CREATOR = new NotificationDataModelCreator();


    /**
     * Starts at 0L, so an object made with new, or by Gson from a reply without an id key, has a
     * non-null id. A Parcel that carried a null id sets it back to null.
     */
    @SerializedName("id")
    @Expose
    private Long id = 0L;
    /**
     * userId, offerId and expiryDate are untyped, so Gson picks their Java type from the JSON
     * value. writeToParcel must later be able to write whatever type that turns out to be.
     */
    @SerializedName("userId")
    @Expose
    private Object userId;
    @SerializedName("vehicleId")
    @Expose
    private Integer vehicleId;
    /**
     * The JSON key is all lower case. The value is kept as the string the reply sent, and nothing
     * here parses it.
     */
    @SerializedName("notificationdate")
    @Expose
    private String notificationdate;
    @SerializedName("offerId")
    @Expose
    private Object offerId;
    @SerializedName("expiryDate")
    @Expose
    private Object expiryDate;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("notificationType")
    @Expose
    private Integer notificationType;
    @SerializedName("distance")
    @Expose
    private Double distance;
    /**
     * The JSON key is spelled lattitude and must stay that way for decoding to find it.
     */
    @SerializedName("lattitude")
    @Expose
    private Double lattitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("place")
    @Expose
    private String place;
    @SerializedName("title")
    @Expose
    private String title;

    public NotificationDataModel() {
    }

    /**
     * Reads each value with readValue in the exact order writeToParcel wrote it. Swapping two
     * Double reads, for example distance and lattitude, would mix the values up without any error.
     */
    public NotificationDataModel(Parcel in) {
        userId = in.readValue((Object.class.getClassLoader()));
        vehicleId = (Integer) in.readValue((Integer.class.getClassLoader()));
        notificationdate = (String) in.readValue((String.class.getClassLoader()));
        offerId = in.readValue((Object.class.getClassLoader()));
        expiryDate = in.readValue((Object.class.getClassLoader()));
        mobileNumber = (String) in.readValue((String.class.getClassLoader()));
        notificationType = (Integer) in.readValue((Integer.class.getClassLoader()));
        distance = (Double) in.readValue((Double.class.getClassLoader()));
        lattitude = (Double) in.readValue((Double.class.getClassLoader()));
        longitude = (Double) in.readValue((Double.class.getClassLoader()));
        place = (String) in.readValue((String.class.getClassLoader()));
        // The class loader argument matters only for Parcelable or Serializable values. For a
        // boxed number, the type tag that writeValue stored decides what comes back, so a Long id
        // returns as a Long and the cast holds.
        id = (Long) in.readValue((Integer.class.getClassLoader()));
        title = (String) in.readValue((String.class.getClassLoader()));
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Double getDistance() {
        return distance;
    }

    public Object getExpiryDate() {
        return expiryDate;
    }

    public Long getId() {
        return id;
    }

    public Double getLattitude() {
        return lattitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Integer getNotificationType() {
        return notificationType;
    }

    public String getNotificationdate() {
        return notificationdate;
    }

    public Object getOfferId() {
        return offerId;
    }

    public String getPlace() {
        return place;
    }

    public String getTitle() {
        return title;
    }

    public Object getUserId() {
        return userId;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setExpiryDate(Object expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLattitude(Double lattitude) {
        this.lattitude = lattitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNotificationType(Integer notificationType) {
        this.notificationType = notificationType;
    }

    public void setNotificationdate(String notificationdate) {
        this.notificationdate = notificationdate;
    }

    public void setOfferId(Object offerId) {
        this.offerId = offerId;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Each writeValue stores a type tag before the value, which lets nulls and boxed numbers
     * round-trip. This sequence fixes the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(userId);
        parcel.writeValue(vehicleId);
        parcel.writeValue(notificationdate);
        parcel.writeValue(offerId);
        parcel.writeValue(expiryDate);
        parcel.writeValue(mobileNumber);
        parcel.writeValue(notificationType);
        parcel.writeValue(distance);
        parcel.writeValue(lattitude);
        parcel.writeValue(longitude);
        parcel.writeValue(place);
        parcel.writeValue(id);
        parcel.writeValue(title);

    }
}
