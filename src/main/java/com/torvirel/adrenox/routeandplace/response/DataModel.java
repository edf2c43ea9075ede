/*
 * Holds the data part of a reply: a list of DateList entries plus the length, message, type and
 * fieldName values sent beside it, each filled by Gson from the matching JSON key.
 */
package com.torvirel.adrenox.routeandplace.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataModel {

    /**
     * Stays null when the reply has no data key, so callers check for null before iterating; an
     * empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private List<DateList> data = null;
    @SerializedName("fieldName")
    @Expose
    private Object fieldName;
    /**
     * Taken as sent; nothing here compares it with the size of data.
     */
    @SerializedName("length")
    @Expose
    private Integer length;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("type")
    @Expose
    private String type;

    public List<DateList> getData() {
        return data;
    }

    public Object getFieldName() {
        return fieldName;
    }

    public Integer getLength() {
        return length;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public void setData(List<DateList> data) {
        this.data = data;
    }

    public void setFieldName(Object fieldName) {
        this.fieldName = fieldName;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }
}
