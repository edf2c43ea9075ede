/*
 * Holds one date string, serialized by Gson under the key todaysReminderDate; unlike the other
 * request classes here it is not Parcelable.
 */
package com.torvirel.adrenox.pickupreminder.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FetchReminderRequest {

    @SerializedName("todaysReminderDate")
    @Expose
    private String todaysReminderDate;

    public String getTodaysReminderDate() {
        return todaysReminderDate;
    }

    public void setTodaysReminderDate(String todaysReminderDate) {
        this.todaysReminderDate = todaysReminderDate;
    }
}
