/*
 * Carries the fields sent to create or update a time fence, with the enabled flag as an Integer
 * rather than a Boolean and the id as a primitive int.
 */
package com.torvirel.adrenox.timefence.models;

import java.util.List;

public class TimeFencePostRequest {
    /**
     * Left null until setDays is called.
     */
    private List<String> days = null;
    private Integer enabled;
    private String endTime;
    /**
     * Primitive, so an id that was never set reads as 0 instead of null.
     */
    private int id;
    private String phoneNo;
    private String startTime;
    private String timeFenceName;
    private String vehId;

    public List<String> getDays() {
        return days;
    }

    public Integer getEnabled() {
        return enabled;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Reads the field phoneNo; the getter and setter use the name mobileNumber, so anything that
     * maps by field name sees phoneNo.
     */
    public String getMobileNumber() {
        return phoneNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimeFenceName() {
        return timeFenceName;
    }

    public String getVehId() {
        return vehId;
    }

    public void setDays(List<String> days) {
        this.days = days;
    }

    public void setEnabled(Integer enabled) {
        this.enabled = enabled;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobileNumber(String mobileNumber) {
        this.phoneNo = mobileNumber;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeFenceName(String timeFenceName) {
        this.timeFenceName = timeFenceName;
    }

    public void setVehId(String vehId) {
        this.vehId = vehId;
    }
}
