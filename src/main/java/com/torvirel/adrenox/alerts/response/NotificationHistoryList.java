/*
 * Holds one notification history entry as decoded by Gson: ids, vehicle name, date, place and
 * coordinates, title, content, image and type, plus optional offer, sub-event and sharing links.
 * Every value except the two ids is kept as a string, exactly as sent. Two pairs of accessors
 * alias one field each: getContent and getNotificationContent both read content, and getTitle and
 * getNotificationTitle both read title. Either setter of a pair therefore changes what both
 * getters return.
 */
package com.torvirel.adrenox.alerts.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationHistoryList {
    /**
     * A Long with no initializer, so it stays null when the reply has no notificationId key.
     */
    @SerializedName("notificationId")
    @Expose
    private Long notificationId;
    @SerializedName("vehicleId")
    @Expose
    private Integer vehicleId;
    @SerializedName("vehicleName")
    @Expose
    private String vehicleName;
    @SerializedName("notificationDate")
    @Expose
    private String notificationDate;
    @SerializedName("lattitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * A String here, unlike the Double in NotificationDataModel. Gson's String reading also
     * accepts a JSON number and keeps its text.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("place")
    @Expose
    private String place;
    @SerializedName("subEvent")
    @Expose
    private String subEvent;
    @SerializedName("subEventUrl")
    @Expose
    private String subEventUrl;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * A String here, whereas NotificationDataModel holds notificationType as an Integer. Code that
     * handles both must convert between them.
     */
    @SerializedName("notificationType")
    @Expose
    private String notificationType;
    @SerializedName("offerLink")
    @Expose
    private String offerLink;
    @SerializedName("sharedBy")
    @Expose
    private String sharedBy;
    @SerializedName("sharedUrl")
    @Expose
    private String sharedUrl;

    public String getContent() {
        return content;
    }

    public String getDistance() {
        return distance;
    }

    public String getImage() {
        return image;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Reads the same content field as getContent.
     */
    public String getNotificationContent() {
        return content;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public Long getNotificationId() {
        return notificationId;
    }

    /**
     * Reads the same title field as getTitle.
     */
    public String getNotificationTitle() {
        return title;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getOfferLink() {
        return offerLink;
    }

    public String getPlace() {
        return place;
    }

    public String getSharedBy() {
        return sharedBy;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }

    public String getSubEvent() {
        return subEvent;
    }

    public String getSubEventUrl() {
        return subEventUrl;
    }

    public String getTitle() {
        return title;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Writes the same field as setContent, so whichever of the two runs last wins.
     */
    public void setNotificationContent(String content) {
        this.content = content;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public void setNotificationId(Long notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Writes the same field as setTitle, so whichever of the two runs last wins.
     */
    public void setNotificationTitle(String title) {
        this.title = title;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setOfferLink(String offerLink) {
        this.offerLink = offerLink;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setSharedBy(String sharedBy) {
        this.sharedBy = sharedBy;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }

    public void setSubEvent(String subEvent) {
        this.subEvent = subEvent;
    }

    public void setSubEventUrl(String subEventUrl) {
        this.subEventUrl = subEventUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }
}
