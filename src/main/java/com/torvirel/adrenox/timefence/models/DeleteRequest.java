package com.torvirel.adrenox.timefence.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Names the time-fence reminder to delete; its id is the reminder's place in the list.
 */
public class DeleteRequest {

    @SerializedName("id")
    @Expose
    private int id;

    public int getId() {
        return id;
    }
}
