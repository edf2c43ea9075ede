/*
 * Holds one alert's status entry, as listed under dataModel in AlertStatusResponse: its type,
 * status, threshold, publish flag and snooze value, each read by Gson from the key of the same
 * name.
 */
package com.torvirel.adrenox.alerts.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertStatusData {

    @SerializedName("alertType")
    @Expose
    private Integer alertType;
    @SerializedName("alertStatus")
    @Expose
    private Integer alertStatus;
    /**
     * publishFlag and snooze are primitive ints, so a missing or null key leaves them at 0. The
     * Integer fields stay null in the same case and need a null check before unboxing.
     */
    @SerializedName("publishFlag")
    @Expose
    private int publishFlag;
    @SerializedName("snooze")
    @Expose
    private int snooze;
    @SerializedName("alertThreshold")
    @Expose
    private Integer alertThreshold;

    public Integer getAlertStatus() {
        return alertStatus;
    }

    public Integer getAlertThreshold() {
        return alertThreshold;
    }

    public Integer getAlertType() {
        return alertType;
    }

    public int getPublishFlag() {
        return publishFlag;
    }

    public int getSnooze() {
        return snooze;
    }

    public void setAlertStatus(Integer alertStatus) {
        this.alertStatus = alertStatus;
    }

    public void setAlertThreshold(Integer alertThreshold) {
        this.alertThreshold = alertThreshold;
    }

    public void setAlertType(Integer alertType) {
        this.alertType = alertType;
    }

    public void setPublishFlag(int publishFlag) {
        this.publishFlag = publishFlag;
    }

    public void setSnooze(int snooze) {
        this.snooze = snooze;
    }


}
