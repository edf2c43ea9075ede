/*
 * Holds notification history as decoded by Gson: a length value sent by the reply and, under the
 * JSON key data, a list of NotificationHistoryList entries.
 */
package com.torvirel.adrenox.alerts.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationHistoryDataModel {

    /**
     * Taken from the reply as is. Nothing here checks it against the size of data, and data stays
     * null if its key is missing.
     */
    @SerializedName("length")
    @Expose
    private Integer length;
    @SerializedName("data")
    @Expose
    private List<NotificationHistoryList> data = null;

    public Integer getLength() {
        return length;
    }

    public List<NotificationHistoryList> getNotificationHistoryList() {
        return data;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public void setNotificationHistoryList(List<NotificationHistoryList> data) {
        this.data = data;
    }

}
