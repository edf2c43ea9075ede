package com.torvirel.adrenox.pickupreminder.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Names one reminder event (snooze or delete).
 */
public class SingleReminderRequest {

    @SerializedName("eventId")
    @Expose
    private String eventId;

    public SingleReminderRequest() {
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
