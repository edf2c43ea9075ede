/*
 * Top-level body of a gamification reply, and the type the listener's success callback receives.
 * It pairs the vehicle's own city, state and national ranks with dataModel, which holds the
 * leaderboard lists, and with statusCode and responseMessage, which describe the result of the
 * call. All fields are boxed or reference types, so any key missing from the JSON stays null.
 */
package com.torvirel.adrenox.gamification.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GamificationResponse {

    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Ranks arrive as strings, unlike the Integer rank in City, State and National entries; parse
     * them before comparing numerically.
     */
    @SerializedName("cityRank")
    @Expose
    private String cityRank;
    /**
     * Null when the key is absent; its lists can be null in turn, so check each level.
     */
    @SerializedName("dataModel")
    @Expose
    private GamificationData dataModel;
    /**
     * Kept as the raw Long from the JSON; no unit or time zone is applied here.
     */
    @SerializedName("date")
    @Expose
    private Long date;
    @SerializedName("nationalRank")
    @Expose
    private String nationalRank;
    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("stateRank")
    @Expose
    private String stateRank;
    /**
     * Null when absent; unboxing it into an int then throws NullPointerException.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;

    public String getCity() {
        return city;
    }

    public String getCityRank() {
        return cityRank;
    }

    public GamificationData getDataModel() {
        return dataModel;
    }

    public Long getDate() {
        return date;
    }

    public String getNationalRank() {
        return nationalRank;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessage;
    }

    public String getState() {
        return state;
    }

    public String getStateRank() {
        return stateRank;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityRank(String cityRank) {
        this.cityRank = cityRank;
    }

    public void setDataModel(GamificationData dataModel) {
        this.dataModel = dataModel;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setNationalRank(String nationalRank) {
        this.nationalRank = nationalRank;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateRank(String stateRank) {
        this.stateRank = stateRank;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
