package com.torvirel.adrenox.pickupreminder.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Names one reminder event, for deleting it or snoozing its notification.
 */
public class SingleReminderRequest {
    @Expose
    @SerializedName("eventId")
    private String eventId;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
