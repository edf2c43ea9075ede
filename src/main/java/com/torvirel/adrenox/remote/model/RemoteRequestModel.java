/*
 * Models a remote request body for Gson: string request flags for door, park lamp, head lamp,
 * hazard lamp, window, sunroof and engine, plus latitude, longitude, a nested climate-control
 * object and a climateControl string. It is not Parcelable. Gson's default settings leave null
 * fields out of the output, so setting only doorRequest to "1" produces {"doorRequest":"1"}, the
 * same text as RemoteRequestCommand.mDoorLockCommand. The with* methods let callers chain setters
 * on one instance.
 */
package com.torvirel.adrenox.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoteRequestModel {

    @SerializedName("doorRequest")
    @Expose
    private String doorRequest;
    @SerializedName("prkLmpReq")
    @Expose
    private String prkLmpReq;
    @SerializedName("headLmpReq")
    @Expose
    private String headLmpReq;
    @SerializedName("hzdLmpReq")
    @Expose
    private String hzdLmpReq;
    @SerializedName("windowReq")
    @Expose
    private String windowReq;
    @SerializedName("sunRoofReq")
    @Expose
    private String sunRoofReq;
    @SerializedName("remoteEngineReq")
    @Expose
    private String remoteEngineReq;
    /**
     * Boxed Double, so an unset position is left out of the JSON rather than sent as 0.0.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;

    /**
     * Serialized as a nested JSON object under the "data" key, in whatever shape
     * ClimateControlDatamodel defines.
     */
    @SerializedName("data")
    @Expose
    private ClimateControlDatamodel data;

    @SerializedName("climateControl")
    @Expose
    private String climateControl;


    /**
     * Leaves every field null, which yields {} under Gson's default settings.
     */
    public RemoteRequestModel() {
    }

    public String getClimateControl() {
        return climateControl;
    }

    public ClimateControlDatamodel getData() {
        return data;
    }

    public String getDoorRequest() {
        return doorRequest;
    }

    public String getHeadLmpReq() {
        return headLmpReq;
    }

    public String getHzdLmpReq() {
        return hzdLmpReq;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public String getPrkLmpReq() {
        return prkLmpReq;
    }

    public String getRemoteEngineReq() {
        return remoteEngineReq;
    }

    public String getSunRoofReq() {
        return sunRoofReq;
    }

    public String getWindowReq() {
        return windowReq;
    }

    public void setClimateControl(String climateControl) {
        this.climateControl = climateControl;
    }

    public void setData(ClimateControlDatamodel data) {
        this.data = data;
    }

    public void setDoorRequest(String doorRequest) {
        this.doorRequest = doorRequest;
    }

    public void setHeadLmpReq(String headLmpReq) {
        this.headLmpReq = headLmpReq;
    }

    public void setHzdLmpReq(String hzdLmpReq) {
        this.hzdLmpReq = hzdLmpReq;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setPrkLmpReq(String prkLmpReq) {
        this.prkLmpReq = prkLmpReq;
    }

    public void setRemoteEngineReq(String remoteEngineReq) {
        this.remoteEngineReq = remoteEngineReq;
    }

    public void setSunRoofReq(String sunRoofReq) {
        this.sunRoofReq = sunRoofReq;
    }

    public void setWindowReq(String windowReq) {
        this.windowReq = windowReq;
    }

    /**
     * Builds a debug string from every field. String fields are wrapped in quotes even when null,
     * so an unset door request prints as doorRequest='null'. data is printed through its own
     * toString.
     */
    @Override
    public String toString() {
        return "RemoteRequestModel{" +
                "doorRequest='" + doorRequest + '\'' +
                ", prkLmpReq='" + prkLmpReq + '\'' +
                ", headLmpReq='" + headLmpReq + '\'' +
                ", hzdLmpReq='" + hzdLmpReq + '\'' +
                ", windowReq='" + windowReq + '\'' +
                ", sunRoofReq='" + sunRoofReq + '\'' +
                ", remoteEngineReq='" + remoteEngineReq + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                ", data=" + data +
                ", climateControl='" + climateControl + '\'' +
                '}';
    }

    /**
     * Changes this instance and returns it rather than a copy, so new
     * RemoteRequestModel().withLat(1.5).withLon(2.5) fills one object. doorRequest, data and
     * climateControl can be set only through their plain setters.
     */
    public RemoteRequestModel withHeadLmpReq(String headLmpReq) {
        this.headLmpReq = headLmpReq;
        return this;
    }

    public RemoteRequestModel withHzdLmpReq(String hzdLmpReq) {
        this.hzdLmpReq = hzdLmpReq;
        return this;
    }

    public RemoteRequestModel withLat(Double lat) {
        this.lat = lat;
        return this;
    }

    public RemoteRequestModel withLon(Double lon) {
        this.lon = lon;
        return this;
    }

    public RemoteRequestModel withPrkLmpReq(String prkLmpReq) {
        this.prkLmpReq = prkLmpReq;
        return this;
    }

    public RemoteRequestModel withRemoteEngineReq(String remoteEngineReq) {
        this.remoteEngineReq = remoteEngineReq;
        return this;
    }

    public RemoteRequestModel withSunRoofReq(String sunRoofReq) {
        this.sunRoofReq = sunRoofReq;
        return this;
    }

    public RemoteRequestModel withWindowReq(String windowReq) {
        this.windowReq = windowReq;
        return this;
    }
}
