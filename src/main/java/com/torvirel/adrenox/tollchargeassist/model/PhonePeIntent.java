package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How the PhonePe payment is opened: its kind and the link.
 */
public class PhonePeIntent {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("intentUrl")
    @Expose
    private String intentUrl;

    public String getType() {
        return type;
    }

    public String getIntentUrl() {
        return intentUrl;
    }
}
