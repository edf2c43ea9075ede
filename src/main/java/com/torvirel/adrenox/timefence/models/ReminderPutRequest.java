package com.torvirel.adrenox.timefence.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the time-fence reminder update; its id is the reminder's place in the list.
 */
public class ReminderPutRequest {

    @SerializedName("id")
    @Expose
    private int id;

    public ReminderPutRequest(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
