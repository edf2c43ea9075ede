/*
 * A Gson model of the app preferences reply: the stored settings under "data" and a text under
 * "message"; either getter returns null when its key is absent.
 */
package com.torvirel.adrenox.common.models;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of vehicleservice/appPreferences: the stored app settings, or a message.
 */
public class AppPreferenceResponse {
    @SerializedName("data")
    @Expose
    private List<AppPreferenceDataModel> data;
    @SerializedName("message")
    @Expose
    private String message;

    public List<AppPreferenceDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
