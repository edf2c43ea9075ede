/*
 * Describes one travelogue video from the list reply: its id, name, time stamp, owning vehicle,
 * upload and retry flags, a url and an expiration. All values use wrapper types, so any key
 * missing from the reply leaves its field null rather than zero or false.
 */
package com.torvirel.adrenox.travelogue.models;

public class TravelogueVideoList {

    public String videoId;
    public String name;
    public Long timeStamp;
    public String vehicleId;
    public Boolean isUploaded;
    public Boolean retry;
    public String url;

    public Long getExpiration() {
        return expiration;
    }

    /**
     * Declared after its getter; mapping is by field name, so this position does not matter.
     */
    public Long expiration;

    public Boolean getIsUploaded() {
        return isUploaded;
    }

    public String getName() {
        return name;
    }

    public Boolean getRetry() {
        return retry;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public String getUrl() {
        return url;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setExpiration(Long expiration) {
        this.expiration = expiration;
    }

    /**
     * The field is named isUploaded, so a JSON key of that name maps to it directly.
     */
    public void setIsUploaded(Boolean uploaded) {
        isUploaded = uploaded;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRetry(Boolean retry) {
        this.retry = retry;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
